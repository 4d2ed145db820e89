/*
 * Groups static helpers for Ktor request setup and execution, string building, Compose node
 * updates, a draw-context reset, a buffer segment write and small arithmetic. The object keeps no
 * fields, so each call depends only on its arguments. The node helpers chain: setNodeParams sets
 * the measure policy and composition locals and returns the composite-key-hash setter.
 * setNodeKeyAndModifier then sets that key and returns the modifier setter for the caller to apply
 * next.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

import com.google.android.gms.measurement.internal.zzic

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.takeFrom

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.io.Buffer
import kotlinx.io.Segment
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

import okio.Path

object ComposeHelper {

    /**
     * Calls zzaW(), then zze() on its result, then zza(msg); logInfo differs only in calling zzb()
     * in the middle.
     */
    @JvmStatic
    fun logError(measurement: zzic, msg: String) {
        measurement.zzaW().zze().zza(msg)
    }

    @JvmStatic
    fun applyRequest(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url: Url,
        block: HttpRequestBuilder.() -> Unit,
        requestBuilder: HttpRequestBuilder,
    ) {
        // Method and URL are written before block runs, so when requestBuilder is the same object
        // as builder, the block can still override them.
        builder.method = method
        builder.url.takeFrom(url)
        block(requestBuilder)
    }

    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            ValueChecks.onNonNullValue()
        }
    }

    @JvmStatic
    fun logInfo(measurement: zzic, msg: String) {
        measurement.zzaW().zzb().zza(msg)
    }

    @JvmStatic
    fun scaleAndOffset(
        value: Float,
        min: Float,
        scale: Float,
        offset: Float,
    ): Float {
        // Shifts value by min, scales it, then adds the offset: value 5, min 2, scale 3, offset 1
        // gives (5 - 2) * 3 + 1 = 10.
        return (value - min) * scale + offset
    }

    @JvmStatic
    fun combineColorHash(
        color: Long,
        baseHash: Int,
        multiplier: Int,
    ): Int {
        // Adds baseHash to the hash of the Color built from the raw bits of color, then
        // multiplies; Int overflow wraps instead of failing.
        return (Color(color.toULong()).hashCode() + baseHash) * multiplier
    }

    @JvmStatic
    fun aggregateChildKindSet(node: LayoutNode): Int {
        return node.nodes.head.aggregateChildKindSet
    }

    @JvmStatic
    fun writeSegment(
        segment: Segment,
        bs: ByteArray,
        offset: Int,
        byteCount: Int,
        buffer: Buffer,
    ): Long {
        // Copies bs from offset into the segment, then advances its limit by byteCount. The
        // returned buffer.sizeMut is read as it stands and is not increased here.
        segment.writeBackData(bs, offset)
        segment.limit += byteCount
        return buffer.sizeMut
    }

    @JvmStatic
    fun setPropertyAndGet(
        inspected: Boolean,
        properties: ValueElementSequence,
        key: String,
        info: InspectorInfo,
    ): ValueElementSequence {
        properties[key] = inspected
        return info.properties
    }

    @JvmStatic
    fun createStatement(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        block: HttpRequestBuilder,
        client: HttpClient,
    ): HttpStatement {
        // Only the method is set here; the statement wraps block and client and sends nothing
        // until execute is called.
        builder.method = method
        return HttpStatement(block, client)
    }

    @JvmStatic
    fun createStatementMarked(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        block: HttpRequestBuilder,
        client: HttpClient,
        marker: Int,
    ): HttpStatement {
        builder.method = method
        val statement = HttpStatement(block, client)
        return statement
    }

    @JvmStatic
    fun removeLastAt(
        list: MutableVector<*>,
        index: Int,
    ): Any? {
        // Counts from the end: with size 5 and index 2 it removes position 3, index 1 removes the
        // last element, and index 0 points past the end.
        return list.removeAt(list.size - index)
    }

    @JvmStatic
    suspend fun executeStatement(
        client: HttpClient,
        builder: HttpRequestBuilder,
    ): Any {
        return HttpStatement(builder, client).execute()
    }

    @JvmStatic
    fun executeStatementMarked(
        builder: HttpRequestBuilder,
        client: HttpClient,
        marker: Int,
        continuation: Continuation<HttpResponse>,
        endMarker: Int,
    ): Any? {
        val statement = HttpStatement(builder, client)
        // Runs the suspending call on the caller's continuation
        val execute: suspend () -> HttpResponse = statement::execute
        // The result is either the response itself or the COROUTINE_SUSPENDED marker; in the
        // marker case the response arrives later through continuation, so callers must handle
        // both.
        val result = execute.startCoroutineUninterceptedOrReturn(continuation)
        return result
    }

    @JvmStatic
    suspend fun setMethodAndExecute(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        block: HttpRequestBuilder,
        client: HttpClient,
    ): Any {
        // The method is set on builder, but the statement executed is built from block; the method
        // reaches the request only when both are the same object.
        builder.method = method
        return HttpStatement(block, client).execute()
    }

    @JvmStatic
    fun appendAny(
        value: Any?,
        prefix: String,
    ): String {
        // Writes prefix before value despite the parameter order: appendAny(3, "n=") returns
        // "n=3", and a null value appends the text null.
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun appendIntAndChar(
        prefix: String,
        value: Int,
        suffix: Char,
    ): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concat(
        prefix: String,
        suffix: String,
    ): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    @JvmStatic
    fun concatBuilder(
        prefix: String,
        builder: StringBuilder,
    ): String {
        return StringBuilder(prefix).append(builder).toString()
    }

    @JvmStatic
    fun appendFloatAndChar(
        builder: StringBuilder,
        value: Float,
        suffix: Char,
    ): String {
        // Changes the caller's builder in place and returns all of its text: a builder holding
        // "w=" with 1.5f and ',' yields "w=1.5,". The Int and Boolean variants below work the same
        // way.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndCharTo(
        builder: StringBuilder,
        value: Int,
        suffix: Char,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndChar(
        builder: StringBuilder,
        value: Boolean,
        suffix: Char,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun minify(
        value: JsonElement,
        offset: Int,
        defaultsMask: Int,
        marker: Any?,
    ): String {
        val text = value.toString()
        // Bit 0 of the mask selects minify's default offset
        return (if (defaultsMask and 1 != 0) text.minify() else text.minify(offset)).toString()
    }

    @JvmStatic
    fun appendPath(
        value: Path,
        prefix: String,
    ): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun nullCheckFailure(message: String): KotlinNothingValueException {
        throwIllegalStateExceptionForNullCheck(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun setNodeParams(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        // Updater.set applies a setter only when the node is new or the value differs from the
        // remembered one, so an unchanged policy or set of locals is not reapplied.
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    @JvmStatic
    fun setNodeKeyAndModifier(
        companion: ComposeUiNode.Companion,
        applier: Composer,
        compositeKeyHash: Int?,
        reconcileComposer: Composer,
    ): ComposeUiNode.(Modifier) -> Unit {
        // The key setter takes Int, so it is cast to accept the nullable compositeKeyHash.
        // reconcile then queues ApplyOnDeactivatedNodeAssertion without any value to compare.
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(applier).set(
            compositeKeyHash,
            companion.SetCompositeKeyHash as ComposeUiNode.(Int?) -> Unit,
        )
        Updater<ComposeUiNode>(reconcileComposer).reconcile(companion.ApplyOnDeactivatedNodeAssertion)
        return companion.SetModifier
    }

    @JvmStatic
    fun rememberAndApply(
        index: Int,
        applier: Composer,
        value: Int,
        block: Any?.(Int) -> Unit,
    ) {
        // index is stored as the composer's remembered value first; apply then queues block to run
        // against the current node with value.
        applier.updateRememberedValue(index)
        applier.apply(value, block)
    }

    @JvmStatic
    fun restoreAndSetSize(
        context: DrawContext,
        packedSize: Long,
    ) {
        // Restores the canvas first, then unpacks packedSize into the new width and height.
        context.canvas.restore()
        context.size = Size(packedSize)
    }

    @JvmStatic
    fun setNodeParamsOnly(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ) {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
    }
}
