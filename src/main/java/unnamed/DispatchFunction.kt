/*
 * Runs one of seventeen numbered actions, or a final fallback, chosen by kind on a single target
 * fixed at construction. Nearly every branch casts target to the type it expects, so a mismatched
 * pair throws ClassCastException only when invoke runs. The branches are independent: they read
 * class-path resources, saved-state registries, text nodes, shader spans and version numbers. Each
 * returns whatever its action produces, from lists and bundles to Unit, true or null.
 */
package unnamed

import android.app.RemoteAction

import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.IntRect
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.read
import androidx.window.core.Version

import java.io.File
import java.math.BigInteger
import java.net.URI
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.reflect.KType

import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

import okhttp3.internal.ws.RealWebSocket

import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip

class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> RealWebSocket.c(target as Ref.ObjectRef<*>)

            1 -> {
                // Class path roots: plain directories and the jar files that carry a manifest
                val resourceFileSystem = target as ResourceFileSystem
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // Only file: URLs are kept, each paired with the system file system and its path;
                // mapNotNull drops other protocols.
                val dirs = classLoader.getResources("").toList().mapNotNull { url ->
                        if (url.protocol != "file") null
                        else systemFileSystem to File(url.toURI()).toOkioPath()
                    }

                val zipRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                        if (!url.toString().startsWith("jar:file:")) null
                        else {
                            // For jar:file:/lib/a.jar!/META-INF/MANIFEST.MF, the text from index 4
                            // up to the last ! is file:/lib/a.jar, which becomes the path given to
                            // openZip; a URL without ! is dropped.
                            val index = url.toString().lastIndexOf("!")
                            (if (index == -1) null
                            else openZip(
                                File(URI.create(url.toString().substring(4, index))).toOkioPath(),
                                systemFileSystem,
                                okio.internal.a(),
                            ) to ResourceFileSystem.f)
                        }
                    }

                // Directory roots come first, then jar roots, each in the order the loader
                // returned them.
                dirs + zipRoots
            }

            2 -> {
                // Saved state of the wrapped registry, or null when nothing was saved
                val registryWrapper = target as SaveableStateRegistryWrapper
                // A null d yields null without saving; otherwise performSave fills an empty
                // Bundle, which is kept only if something was written.
                registryWrapper.d?.let { registry ->
                    val bundle = bundleOf(*emptyMap<String, Any?>().map { (key, value) -> key to value }.toTypedArray())
                    registry.performSave(bundle)
                    if (!bundle.read { isEmpty() }) bundle else null
                }
            }

            3 -> (target as ViewModelStoreOwner).savedStateHandlesVM

            4 -> {
                val owner = target as SavedStateRegistryOwner
                // Adds a new Recreator for the same owner as an observer of its lifecycle; the
                // branch returns Unit.
                owner.lifecycle.addObserver(Recreator(owner))
            }

            // Returns target unchanged, without any cast.
            5 -> target

            6 -> {
                with(target as SerialDescriptorImpl) {
                    hashCodeImpl(k)
                }
            }

            // An empty list throws IndexOutOfBoundsException, and a first element that is not a
            // KType throws ClassCastException.
            7 -> ((target as ArrayList<*>).get(0) as KType).classifier

            8 -> {
                val brush = target as ShaderBrushSpan
                // Unspecified is tested first and yields null, as does an empty size, so
                // createShader is reached only with a specified, non-empty size.
                when (val s = brush.size) {
                    Size.Unspecified -> null
                    else -> if (s.isEmpty()) null else brush.b.createShader(s)
                }
            }

            9 -> (target as SheetState).d

            10 -> {
                val textAnnotatedStringNode = target as TextAnnotatedStringNode
                // After the substitution is cleared, semantics, measurement and draw are all
                // invalidated so the node redoes each pass; kind 16 does the same after setting B
                // to null.
                textAnnotatedStringNode.clearSubstitution()
                textAnnotatedStringNode.invalidateSemantics()
                textAnnotatedStringNode.invalidateMeasurement()
                textAnnotatedStringNode.invalidateDraw()
                true
            }

            11 -> {
                TextClassificationHelperApi28.sendPendingIntent((target as RemoteAction).actionIntent)
            }

            12 -> {
                val node = target as TextContextMenuToolbarHandlerNode
                // A detached node gets TextContextMenuData.empty instead of collecting.
                when (node.isAttached) {
                    true -> {
                        node.collectTextContextMenuData()
                    }
                    false -> TextContextMenuData.empty
                }
            }

            13 -> (target as TextFieldColors).k

            14 -> {
                val delegate = target as TextDelegate
                // Measures default text using the delegate's style, density and font resolver.
                computeSizeForDefaultText(
                    style = delegate.style,
                    density = delegate.density,
                    fontFamilyResolver = delegate.fontFamilyResolver,
                )
            }

            15 -> (target as IntRect).topLeft

            16 -> {
                val textStringSimpleNode = target as TextStringSimpleNode
                textStringSimpleNode.B = null
                textStringSimpleNode.invalidateSemantics()
                textStringSimpleNode.invalidateMeasurement()
                textStringSimpleNode.invalidateDraw()
                true
            }
            else -> {
                val version = target as Version
                // Packs the three parts 32 bits apart: version 1.2.3 gives (1 shl 64) + (2 shl 32)
                // + 3.
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
        }
    }
}
