/*
 * Selects by kind one of thirty actions on a target fixed at construction and returns that
 * action's result, which may be Unit, a new object or target itself. Every branch casts target to
 * the type it expects, so a mismatched pair fails only when invoke runs. Several branches pass
 * target straight to a static helper with a one-letter name and return its result. Kind 26 builds
 * a serial descriptor whose builder step is a UnaryDispatchFunction with kind 14.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.AnnotatedString

import coil.compose.AsyncImagePainter

import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.screens.main.MainActions
import com.google.firebase.sessions.UuidGenerator

import io.ktor.client.plugins.contentnegotiation.`ContentNegotiationConfig$defaultMatcher$1`
import io.ktor.http.ContentType
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.cio.MultipartEvent
import io.ktor.http.content.CompressedContentKt
import io.ktor.http.content.MultipartJvmKt
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.util.collections.`ConcurrentSetKt$ConcurrentSet$1`

import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.KotlinGenericDeclaration
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

class SecondaryDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node = target as AndroidRippleNode
                // Requests a redraw of the ripple node; the branch returns Unit.
                node.invalidateDraw()
            }

            1 -> {
                val provider = target as TextContextMenuDataProvider
                provider.data()
            }

            // Each call returns a new iterator that starts at the array's first element.
            2 -> (target as Array<*>).iterator()

            3 -> (target as AsyncImagePainter).request

            // Kinds 4 and 5 only check target's type and return it as is.
            4 -> {
                val annotatedString = target as AnnotatedString
                annotatedString
            }

            5 -> {
                val rect = target as Rect
                rect
            }

            // Branches that pass target to a static helper with a one-letter name return that
            // helper's result unchanged.
            6 -> CIOHeaders.b(target as CIOHeaders)

            7 -> {
                val part = target as MultipartEvent.MultipartPart
                CIOMultipartDataBase.a(part)
            }

            8 -> {
                val contextMenuState = target as ContextMenuState
                contextMenuState.close()
            }

            9 -> {
                val content = target as OutgoingContent.ByteArrayContent
                CompressedContentKt.b(content)
            }

            10 -> {
                val ref = target as Ref.BooleanRef
                `ConcurrentSetKt$ConcurrentSet$1`.a(ref)
            }

            11 -> {
                val handshake = target as Handshake
                ConnectPlan.b(handshake)
            }

            12 -> {
                val type = target as ContentType
                `ContentNegotiationConfig$defaultMatcher$1`.a(type)
            }

            13 -> {
                val state = target as LegacyTextFieldState
                // Returns the state's layoutResult as currently stored.
                state.layoutResult
            }

            14 -> {
                val orientation = target as Orientation
                // Creates a new TextFieldScrollerPosition on every call, so no scroll state
                // carries over between calls.
                TextFieldScrollerPosition(orientation)
            }

            15 -> {
                // The statement-level cast smart-casts the val target, so close is called on it as
                // a TextContextMenuSession.
                target as TextContextMenuSession
                target.close()
            }

            16 -> Http2Connection.g(target as Http2Connection)

            17 -> {
                val coroutineScope = target as CoroutineScope
                // Reads durationScale from the scope's coroutine context.
                coroutineScope.coroutineContext.durationScale
            }

            18 -> {
                val inputMethodManagerImpl = target as InputMethodManagerImpl
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; a null service
                // makes the non-null cast throw.
                inputMethodManagerImpl.a.context.getSystemService("input_method") as InputMethodManager
            }

            19 -> {
                // The safe cast yields null when b is not a KotlinGenericDeclaration, so this
                // branch can return null.
                val kTypeParameter = target as KTypeParameterBase
                (kTypeParameter.b as? KotlinGenericDeclaration)?.findJavaDeclaration()
            }

            20 -> {
                val animator = target as LazyLayoutItemAnimator
                // With j null nothing is invalidated; either way the branch returns Unit.
                animator.j?.invalidateDraw()
                Unit
            }

            21 -> {
                val state = target as LazyListState
                // Reads the total item count from the latest layout info.
                state.layoutInfo.totalItemsCount
            }

            22 -> {
                val legacyTextInputMethodRequest = target as LegacyTextInputMethodRequest
                // Passing false asks BaseInputConnection for its non-full-editor mode.
                BaseInputConnection(legacyTextInputMethodRequest.a, false)
            }

            23 -> {
                val mainActions = target as MainActions
                // Asks MainActions to navigate to the ServerList route and returns Unit.
                mainActions.onNavigate(GoFlyRoute.ServerList)
                Unit
            }

            24 -> {
                val disposableHandle = target as DisposableHandle
                disposableHandle.dispose()
            }

            25 -> {
                val fileItem = target as PartData.FileItem
                MultipartJvmKt.a(fileItem)
            }

            26 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                // Builds an OPEN polymorphic descriptor named kotlinx.serialization.Polymorphic,
                // runs UnaryDispatchFunction with kind 14 as the builder action, then withContext
                // ties it to the serializer's base class.
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builderAction = UnaryDispatchFunction(polymorphicSerializer, 14),
                ).withContext(polymorphicSerializer.baseClass)
            }

            27 -> {
                val uuidGenerator = target as UuidGenerator
                // Each call draws a new UUID from the generator and returns its text form.
                uuidGenerator.next().toString()
            }

            28 -> {
                val realWebSocket = target as RealWebSocket
                RealWebSocket.b(realWebSocket)
            }

            else -> {
                // Any kind above 28 lands here and expects a WebSocketWriter.
                val webSocketWriter = target as WebSocketWriter
                RealWebSocket.a(webSocketWriter)
            }
        }
    }
}
