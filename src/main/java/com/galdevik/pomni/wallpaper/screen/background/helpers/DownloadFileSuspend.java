package com.galdevik.pomni.wallpaper.screen.background.helpers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that copies the content of {@link #url} into {@link #file}.
 */
public final class DownloadFileSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final URL url;
	public final File file;

	public DownloadFileSuspend(final URL url, final File file, final Continuation completion) {
		super(2, completion);
		this.url = url;
		this.file = file;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		try {
			ResultKt.throwOnFailure(result);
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
						// Each stream goes to closeFinally in its own finally, together with any
						// throwable caught inside it: output first, then buffered, then input.
						CloseableKt.closeFinally(outputStream, outputError);
					}
				} catch (Throwable e) {
					bufferedError = e;
					throw e;
				} finally {
					CloseableKt.closeFinally(bufferedStream, bufferedError);
				}
			} catch (Throwable e) {
				inputError = e;
				throw e;
			} finally {
				CloseableKt.closeFinally(inputStream, inputError);
			}

			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, propagates unchanged.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(final Object value, final Continuation completion) {
		return new DownloadFileSuspend(this.url, this.file, completion);
	}

	@Override
	public final Object invoke(final Object scope, final Object completion) {
		// invoke makes a fresh instance and runs its body directly, so the copy finishes before invoke
		// returns.
		final DownloadFileSuspend continuation = (DownloadFileSuspend) this.create(scope, (Continuation) completion);
		final Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
