package com.galdevik.pomni.wallpaper.screen.background.helpers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Coroutine body that copies the content of {@link #url} into {@link #file}.
 */
public final class DownloadFileSuspend extends ec.i_2 implements ic.e_2 {
	public final URL url;
	public final File file;

	public DownloadFileSuspend(final URL url, final File file, final cc.d_2 completion) {
		super(2, completion);
		this.url = url;
		this.file = file;
	}

	@Override
	public final Object k(final Object result) {
		try {
			com.bumptech.glide.e_2.s0(result);
			// Opening the FileOutputStream creates the file or truncates any existing content.
			final InputStream inputStream = this.url.openStream();
			Throwable inputError = null;
			try {
				final BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
				Throwable bufferedError = null;
				try {
					final FileOutputStream outputStream = new FileOutputStream(this.file);
					Throwable outputError = null;
					try {
						final byte[] buffer = new byte[1024];

						while (true) {
							// Read in 1024-byte chunks until read returns -1. Writing only
							// bytesRead bytes keeps stale buffer data out of the file.
							final int bytesRead = bufferedStream.read(buffer, 0, 1024);
							if (bytesRead == -1) {
								break;
							}

							outputStream.write(buffer, 0, bytesRead);
						}
					} catch (Throwable e) {
						outputError = e;
						throw e;
					} finally {
						// Each stream goes to f8.a_2.m in its own finally, together with any
						// throwable caught inside it: output first, then buffered, then input.
						f8.a_2.m(outputStream, outputError);
					}
				} catch (Throwable e) {
					bufferedError = e;
					throw e;
				} finally {
					f8.a_2.m(bufferedStream, bufferedError);
				}
			} catch (Throwable e) {
				inputError = e;
				throw e;
			} finally {
				f8.a_2.m(inputStream, inputError);
			}

			return zb.k_2.a;
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, propagates unchanged.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final cc.d_2 d(final Object value, final cc.d_2 completion) {
		return new DownloadFileSuspend(this.url, this.file, completion);
	}

	@Override
	public final Object w(final Object scope, final Object completion) {
		// w makes a fresh instance and runs its body directly, so the copy finishes before w
		// returns.
		final DownloadFileSuspend continuation = (DownloadFileSuspend) this.d(scope, (cc.d_2) completion);
		final zb.k_2 unit = zb.k_2.a;
		continuation.k(unit);
		return unit;
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
