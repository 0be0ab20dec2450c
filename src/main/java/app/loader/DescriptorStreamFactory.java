/*
 * Creates a context-bound loader factory whose data class is InputStream when type is 1 and
 * ParcelFileDescriptor for any other value.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import factory.ContextLoaderFactory;

import java.io.InputStream;

public final class DescriptorStreamFactory extends ContextLoaderFactory {
    public DescriptorStreamFactory(Context applicationContext, int type) {
        super(applicationContext, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
