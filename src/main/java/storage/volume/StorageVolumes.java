/*
 * Finds mount points of writable removable volumes by running the mount command and parsing its
 * text output. loadMountPoints calls the parser and publishes the resulting set in mountPoints as
 * an array whose order follows HashSet iteration.
 */
package storage.volume;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class StorageVolumes {
    public static String[] mountPoints;
    public static int volumeCount;

    private static ArrayList<String> pendingPaths = new ArrayList<String>();

    /**
     * Replaces mountPoints with a new array sized to the distinct paths found; the array is empty
     * when the command fails or nothing matches.
     */
    public static void loadMountPoints() {
        HashSet<String> mountSet = parseMountPoints();
        String[] points = new String[mountSet.size()];
        mountPoints = points;
        mountSet.toArray(points);
    }

    private static HashSet<String> parseMountPoints() {
        HashSet<String> paths = new HashSet<String>();
        String output = "";
        try {
            ProcessBuilder pb = new ProcessBuilder();
            // Error output is merged into standard output, so any error text is read too, then
            // rejected by the line pattern.
            Process proc = pb.command("mount").redirectErrorStream(true).start();
            InputStream in = proc.getInputStream();
            byte[] buf = new byte[1024];
            int n;
            // Reads 1024-byte chunks, decoding each with the default charset, until end of stream,
            // then waits for the process to exit.
            while ((n = in.read(buf)) != -1) {
                output = output + new String(buf, 0, n);
            }
            in.close();
            proc.waitFor();
        } catch (Exception err) {
            err.printStackTrace();
        }
        String[] lines = output.split("\n");
        for (String line : lines) {
            String lowerLine = line.toLowerCase(Locale.US);
            String pattern = "(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*";
            // only writable vold-managed volumes, excluding app secure containers
            if (lowerLine.contains("asec") || !line.matches(pattern)) {
                continue;
            }
            // For a line such as "/dev/block/vold/1 /mnt/sdcard vfat rw", the device token
            // contains vold and is dropped, while /mnt/sdcard is kept. The set drops a path that
            // is listed twice.
            String[] parts = line.split(" ");
            for (String part : parts) {
                if (part.startsWith("/") && !part.toLowerCase(Locale.US).contains("vold")) {
                    paths.add(part);
                }
            }
        }
        return paths;
    }

}
