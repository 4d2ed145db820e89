/*
 * Resolves typeface requests for a font family resolver. Kind 0 strips the font family from the
 * request and routes it through the resolver's cache. Any other kind resolves the request directly
 * through two adapters in turn.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

// Typeface resolution lambdas of a font family resolver; kind selects the body.
class TypefaceResolveFunction(
    val resolver: FontFamilyResolverImpl,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // With fontFamily cleared, requests that differ only in family map to the same cache
            // key.
            val request = (arg as TypefaceRequest).copy(fontFamily = null)
            resolver.c.runCached(request, CapturingLambda(20, resolver, request)).value
        }
        else -> {
            val request = arg as TypefaceRequest
            val adapter = resolver.d
            val loader = resolver.a
            val callback = CaseFunction(6)
            val fallback = resolver.f
            // Try the font list adapter first, then the platform adapter.
            var result: TypefaceResult? = adapter.resolve(request, loader, callback, fallback)
            // A null result from adapter d falls through to adapter e, which is passed a different
            // callback case.
            if (result == null) {
                result = resolver.e.resolve(request, loader, CaseFunction(7), fallback)
                if (result == null) {
                    ErrorUtils.illegalState("Could not load font")
                    result = null
                }
            }
            result
        }
    }
}
