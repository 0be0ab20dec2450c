package app.http

import model.HttpEngine
import model.HttpException
import model.HttpRequest
import model.HttpResponse
import model.HttpResponseException
import model.Interceptor
import result.HttpFailure
import result.HttpResult
import result.HttpSuccess

/**
 * Delegating wrapper around an HTTP request that runs it as a suspending call.
 *
 * @property delegate The underlying HttpRequest to decorate
 */
class RequestDelegate(
    private val delegate: HttpRequest
) : HttpRequest by delegate {

    /**
     * Lazy-initialized engine for request execution.
     */
    private val engineLazy = lazy { engine() }
    /**
     * Resolved on first use, so engine() is not called until a request is sent.
     */
    private val engine: HttpEngine by engineLazy

    /**
     * Lazy-initialized interceptor that performs the actual request.
     */
    private val interceptorLazy = lazy { engine.interceptor }
    /**
     * Reading interceptor forces engine as well.
     */
    private val interceptor: Interceptor by interceptorLazy

    /**
     * Lazy-initialized callback invoked with the request when a retryable error occurs.
     */
    private val onErrorLazy = lazy {
        { request: HttpRequest ->
            request.onError(request, ::onError)
        }
    }
    /**
     * Built once and only ever called with copy(), never with this instance.
     */
    private val retrying: (HttpRequest) -> Unit by onErrorLazy

    /**
     * Executes the HTTP request and returns the response.
     * This is a convenience method that unwraps the HttpResult.
     *
     * @return The HTTP response taken from the result of [send]
     */
    suspend fun execute(): HttpResponse? {
        return send().value()
    }

    /**
     * Sends the HTTP request: transforms it, runs it through the interceptor,
     * then processes and validates the response.
     *
     * @return HttpSuccess containing response or HttpFailure containing exception
     */
    suspend fun send(): HttpResult {
        // Each stage runs only if the previous one succeeded, and the first throw goes straight to
        // onFailure. The transformer gets copy(), not this delegate.
        return runCatching {
            engine.requestTransformer(copy())
        }.mapCatching { request: HttpRequest ->
            executeInterceptors(request)
        }.mapCatching { (request, response) ->
            runCatching {
                // Validation errors are rethrown with the interceptor's response, so the failure
                // keeps that response.
                validateResponse(request to response)
            }.getOrElse { error: Throwable ->
                throw com.bumptech.glide.manager.e_2.n(error, response)
            }
        }.fold(
            onSuccess = { response: HttpResponse -> HttpSuccess(response) },
            onFailure = { exception: Throwable ->
                val httpException = exception as? HttpException
                if (httpException?.retryable() == true) {
                    // A retry starts only for an HttpException whose retryable() is true, and the
                    // HttpFailure is still returned to this caller.
                    retrying(copy())
                }
                HttpFailure(httpException ?: com.bumptech.glide.manager.e_2.n(exception, HttpResponse(url)))
            },
        )
    }

    /**
     * Performs the request through the interceptor.
     *
     * @param request The request to process
     * @return Pair of (request, response)
     * @throws HttpException wrapping any failure, with a response for this request's URL
     */
    @Throws(HttpException::class)
    private suspend fun executeInterceptors(
        request: HttpRequest,
    ): Pair<HttpRequest, HttpResponse> {
        return runCatching {
            // No response exists yet, so failures are paired with an HttpResponse built from this
            // request's url.
            request to interceptor.intercept(request)
        }.getOrElse { error: Throwable ->
            throw com.bumptech.glide.manager.e_2.n(error, HttpResponse(url))
        }
    }

    /**
     * Executes the response processor and validates success.
     *
     * @param data Pair of (request, response) to validate
     * @return Validated and processed response
     * @throws HttpException if processing or validation fails
     */
    @Throws(HttpException::class)
    private fun validateResponse(data: Pair<HttpRequest, HttpResponse>): HttpResponse {
        val (request, response) = data
        return runCatching {
            // The validator checks the executor's result, not the raw response.
            engine.executor(request, response)
        }.mapCatching { result: HttpResponse ->
            if (engine.validator(result)) {
                result
            } else {
                // A rejected result keeps its url and code in the exception.
                val exception = HttpResponseException(result.url, result.code)
                throw com.bumptech.glide.manager.e_2.n(exception, result)
            }
        }.getOrElse { error: Throwable ->
            throw com.bumptech.glide.manager.e_2.n(error, response)
        }
    }

    /**
     * This wrapper prints as the wrapped request.
     */
    override fun toString(): String = delegate.toString()

    companion object {
        /** Canonical name of this class */
        val className = RequestDelegate::class.java.canonicalName
    }
}
