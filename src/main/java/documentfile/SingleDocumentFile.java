/*
 * Wraps one document, addressed by a content Uri, and answers each query by handing the stored
 * Context and Uri to DocumentFileHelper, so this class itself keeps no metadata between calls.
 * Deletion calls DocumentsContract.deleteDocument through the Context's ContentResolver. Creating
 * children, listing and renaming throw UnsupportedOperationException, so code holding a
 * DocumentFile of unknown kind must be ready for that.
 */
package documentfile;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * DocumentsContract, used by delete, first appeared in API level 19, which this annotation
 * declares.
 */
@RequiresApi(19)
public class SingleDocumentFile extends DocumentFile {
    private Context context;
    private Uri uri;

    /**
     * The parent goes to the superclass and may be null; context and uri are stored unchecked and
     * are what the queries below pass on.
     */
    public SingleDocumentFile(@Nullable DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public boolean canRead() {
        return DocumentFileHelper.canRead(this.context, this.uri);
    }

    @Override
    public boolean canWrite() {
        return DocumentFileHelper.canWrite(this.context, this.uri);
    }

    @Override
    public DocumentFile createDirectory(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DocumentFile createFile(String str, String str2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean exists() {
        return DocumentFileHelper.exists(this.context, this.uri);
    }

    @Override
    public boolean delete()
    {
        try
        {
            // Any exception, checked or unchecked, becomes false, so a missing document and a
            // refused delete look the same to the caller.
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        }
        catch (Exception unused)
        {
            return false;
        }
    }

    @Override // documentfile.DocumentFile
    @Nullable
    public String getName() {
        return DocumentFileHelper.getName(this.context, this.uri);
    }

    @Override // documentfile.DocumentFile
    public Uri getUri() {
        // No resolver query happens here, so this still returns the Uri after the document is
        // gone.
        return this.uri;
    }

    @Override // documentfile.DocumentFile
    @Nullable
    public String getType() {
        return DocumentFileHelper.getType(this.context, this.uri);
    }

    @Override
    public boolean isDirectory() {
        return DocumentFileHelper.isDirectory(this.context, this.uri);
    }

    @Override
    public boolean isFile() {
        return DocumentFileHelper.isFile(this.context, this.uri);
    }

    @Override
    public boolean isVirtual() {
        return DocumentFileHelper.isVirtual(this.context, this.uri);
    }

    @Override
    public long lastModified() {
        return DocumentFileHelper.lastModified(this.context, this.uri);
    }

    @Override // documentfile.DocumentFile
    public DocumentFile[] listFiles() {
        throw new UnsupportedOperationException();
    }

    @Override // documentfile.DocumentFile
    public long length() {
        return DocumentFileHelper.length(this.context, this.uri);
    }

    @Override // documentfile.DocumentFile
    public boolean renameTo(String str) {
        throw new UnsupportedOperationException();
    }
}
