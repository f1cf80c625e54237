/*
 * Implements RC4: initState runs key scheduling over a String key, and cryptWith XORs data with
 * the keystream while advancing the state it is given. crypt builds a fresh state from a fixed
 * built-in key on every call, so identical input always gives identical output and applying crypt
 * twice restores the data.
 */
package app.util;

public class Rc4 {
	/**
	 * index and j are the keystream positions; s is the 256-entry permutation.
	 */
	public static class Rc4State {
        public int index;
        public int j;
        public int[] s = new int[256];
    }

    // RC4 key scheduling
    public static Rc4.Rc4State initState(String key) {
        if(key == null) {
            return null;
        } else {
            Rc4.Rc4State s = new Rc4.Rc4State();

            for(int i = 0; i < 256; ++i) {
                s.s[i] = i;
            }

            s.index = 0;
            s.j = 0;
            int i = 0;
            int j = 0;

            try {
                // keyIndex wraps with key.length(), so the key repeats across all 256 slots; an
                // empty key makes charAt throw and the method return null.
                for(int keyIndex = 0; i < 256; ++i) {
                    char ch = key.charAt(keyIndex);
                    j = (ch + s.s[i] + j) % 256;
                    int k = s.s[i];
                    s.s[i] = s.s[j];
                    s.s[j] = k;
                    ++keyIndex;
                    keyIndex %= key.length();
                }
            } catch (Exception e) {
                return null;
            }

            return s;
        }
    }

    public static byte[] crypt(byte[] data) {
        if(data == null) {
            return null;
        } else {
            Rc4.Rc4State s = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            return s != null ? cryptWith(data, s) : null;
        }
    }

    // RC4 keystream XOR in place, continuing from the stored state
    public static byte[] cryptWith(byte[] data, Rc4.Rc4State s) {
        if(data != null && s != null) {
            int index = s.index;
            int j = s.j;

            for(int n = 0; n < data.length; ++n) {
                index = (index + 1) % 256;
                j = (s.s[index] + j) % 256;
                int ch = s.s[index];
                s.s[index] = s.s[j];
                s.s[j] = ch;
                int i = (s.s[index] + s.s[j]) % 256;
                // The input array itself is overwritten and returned, so callers that need the
                // original must copy it first.
                data[n] = (byte)(data[n] ^ s.s[i]);
            }

            s.index = index;
            s.j = j;
            return data;
        } else {
            return null;
        }
    }
}
