/*
 * Maps an integer selector to one of several two-argument bodies and runs the matching one each
 * time the object is invoked. Each branch casts p1 and p2 to the types it needs, so a caller must
 * pass arguments that match the selector fixed at construction, or the cast throws. The bodies
 * fall into three groups: forwarding calls into Ktor helpers, fold steps over coroutine context
 * elements, and Compose content run through runContent with a composer and change flags. The
 * selector is read only inside invoke and never changes, so one instance always runs the same
 * body.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.Message

import com.calteto.overwall.R

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.internals.AsciiCharTree

import java.util.concurrent.CancellationException

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Two-argument function that runs one of several merged lambda bodies, chosen by [selector].
 */
class LambdaDispatcher(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch by selector on every call; selectors 0 to 28 have their own branch, and
     * any other value, including a negative one, reaches the final else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            // Forwards a character sequence and an integer; a null or non-Int p2 makes the cast
            // throw before anything is called.
            0 -> AsciiCharTree.Companion.b(p1 as CharSequence, p2 as Int)
            1 -> {
                val state = p2 as BottomAppBarState
                // p1 is ignored; only the state in p2 is read, and its three values are returned
                // in this order.
                listOf(state.heightOffsetLimit, state.heightOffset, state.contentOffset)
            }
            2 -> io.ktor.client.plugins.websocket.b(p1 as URLBuilder, p2 as URLBuilder)
            3 -> io.ktor.client.plugins.websocket.q(p1 as URLBuilder, p2 as URLBuilder)
            4 -> io.ktor.http.cio.internals.a(p1 as HttpMethod, p2 as Int)
            5 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins element text with a comma, adding no separator while the accumulator is
                // empty: folding elements A then B from an empty string gives "A" and then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            // Selectors 6, 7 and 14 pass an empty body, so they emit no UI.
            6 -> runContent(p1 as Composer, p2 as Int) {}
            7 -> runContent(p1 as Composer, p2 as Int) {}
            8 -> runContent(p1 as Composer, p2 as Int) {
                // Selectors 8 and 9 draw the same 12dp tinted icon and differ only in arrow
                // direction and description.
                Icon(
                    imageVector = Icons.Default.ArrowDownward,
                    contentDescription = "Download Arrow",
                    modifier = Modifier.size(12.dp),
                    tint = Color(0xFFFBBF24)
                )
            }
            9 -> runContent(p1 as Composer, p2 as Int) {
                Icon(
                    imageVector = Icons.Default.ArrowUpward,
                    contentDescription = "Upload Arrow",
                    modifier = Modifier.size(12.dp),
                    tint = Color(0xFFFBBF24)
                )
            }
            10 -> runContent(p1 as Composer, p2 as Int) {
                // Centers an icon and the announcement text in one row that spans the full width,
                // with an 8dp gap between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Campaign,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFFDDA821)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.main_announcement),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            11 -> runContent(p1 as Composer, p2 as Int) {
                Text(stringResource(R.string.redeem_download_windows_client))
            }
            12 -> runContent(p1 as Composer, p2 as Int) {
                Text(stringResource(R.string.redeem_download_confirm))
            }
            13 -> runContent(p1 as Composer, p2 as Int) {
                // Selectors 13 and 16 show the same literal text.
                Text("Tip")
            }
            14 -> runContent(p1 as Composer, p2 as Int) {}
            15 -> runContent(p1 as Composer, p2 as Int) {
                Text(stringResource(R.string.redeem_loading))
            }
            16 -> runContent(p1 as Composer, p2 as Int) {
                Text("Tip")
            }
            17 -> runContent(p1 as Composer, p2 as Int) {
                // The box fills all available space, so the text sits at its center.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.sheet_apply_changes),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Forwards a pair and an integer; the pair's element types are not checked by the
            // cast.
            18 -> ConnectionOptions.a(p1 as Pair<*, *>, p2 as Int)
            19 -> ConnectionOptions.Companion.b(p1 as Char, p2 as Int)
            20 -> ConnectionOptions.Companion.a(p1 as Char, p2 as Int)
            21 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an existing element with the same key is
                // replaced rather than kept twice.
                val removed = context.minusKey(element.key)
                // If nothing is left after the removal, the element is returned alone with no
                // combined wrapper.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Keep the continuation interceptor last so it is found quickly
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            // For context [Job, Dispatcher] and element Name: removed is [Job,
                            // Dispatcher], the interceptor is Dispatcher, left is Job, and the
                            // result is ((Job, Name), Dispatcher).
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            // Once the accumulator is true it stays true, so a fold over all elements reports
            // whether any of them is copyable.
            22 -> (p1 as Boolean || p2 is CopyableThreadContextElement<*>)
            23 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    // Copyable elements are replaced by copyForChild before being added, so the
                    // resulting context holds a fresh copy rather than the element from the
                    // source.
                    context.plus(element.copyForChild())
                } else {
                    context.plus(element)
                }
            }
            24 -> {
                val update = p1 as Message.Update<*>
                // A null error is replaced by a cancellation exception, so the update's ack is
                // completed exceptionally in both cases.
                val error = p2 as Throwable?
                update.ack.completeExceptionally(
                    error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                // Returns Unit explicitly so the branch's value does not depend on what the
                // completion call returns.
                Unit
            }
            // Ignores both arguments.
            25 -> Unit
            // Uses equals, so two nulls compare equal and a null compared with a non-null value
            // gives false.
            26 -> p1 == p2
            27 -> io.ktor.http.cio.a(p1 as Char, p2 as Int)
            28 -> io.ktor.http.cio.b(p1 as Char, p2 as Int)
            else -> HttpRequestRetryConfig.g(p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
        }
    }

    /** Runs a composable lambda with the given composer and change flags. */
    private fun runContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        // The parameterless composable is invoked as a two-argument function, so the composer and
        // change flags from p1 and p2 pass straight through to it.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
