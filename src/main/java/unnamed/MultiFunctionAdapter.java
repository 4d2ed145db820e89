/*
 * One class implements many unrelated single-method interfaces, and the int kind fixed at
 * construction picks which branch a shared method runs. For Tink it builds primitives and converts
 * X-AES-GCM and XChaCha20-Poly1305 keys and parameters to and from protobuf serializations. For
 * Compose it supplies a selection adjustment, a bounds transform, an inclusion test and a visual
 * transformation. For Crashlytics it handles the outcome of enqueueing a report. Apart from kind
 * there is no shared state. Every static helper builds a message and throws, so a call site can
 * fail in one statement.
 */
package unnamed;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;

public final class MultiFunctionAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction, SelectionAdjustment, Continuation, BoundsTransform, TextInclusionStrategy, TransportScheduleCallback, VisualTransformation, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {

    /**
     * Chooses the branch in the switch-based methods. The tested values are 0 and 20 in
     * constructPrimitive, 12 in isIncluded, and 21 to 24 in the four serialization methods. Any
     * other value takes each method's default branch.
     */
    public final int kind;

    /**
     * Fixes kind at 6, a value no switch tests, so an instance built this way takes every default
     * branch.
     */
    public MultiFunctionAdapter(SessionReportingCoordinator coordinator) {
        this.kind = 6;
    }

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Finishes a message the caller has partly built, then throws it. For example, a builder
     * holding "size: " and the value 3 give the message "size: 3".
     */
    public static void throwIllegalArgumentAppending(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message comes from value.toString(), so a null value throws NullPointerException instead
     * of IllegalArgumentException.
     */
    public static void throwIllegalArgumentOf(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Joins prefix, index, value and size with no separators, then adds ")." For example, prefix
     * "index ", index 5, value " out of range (size " and size 3 give "index 5 out of range (size
     * 3)."
     */
    public static void throwIndexOutOfBounds(Object value, int index, int size, String prefix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(value).append(size).append(").").toString());
    }

    /**
     * Routes the checked GeneralSecurityException through sneakyThrow, so it escapes even though
     * this method declares no throws clause.
     */
    public static void throwGeneralSecurity(Object value, String prefix) {
        throw sneakyThrow(new GeneralSecurityException(new StringBuilder(prefix).append(value).toString()));
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentConcat(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Keeps the given cause on the thrown exception, so the original stack trace is preserved
     * beneath the new message.
     */
    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIllegalStateAppending(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateConcat(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Applies no snapping. Each anchor sits at its info's raw handle offset: the start anchor uses
     * the start info's raw start offset, and the end anchor uses the end info's raw end offset.
     * The selection counts as handles-crossed only when the layout reports CrossStatus.CROSSED.
     */
    @Override
    public Selection adjust(SelectionLayout selectionLayout) {
        return new Selection(selectionLayout.getStartInfo().anchorForOffset(selectionLayout.getStartInfo().getRawStartHandleOffset()), selectionLayout.getEndInfo().anchorForOffset(selectionLayout.getEndInfo().getRawEndHandleOffset()), selectionLayout.getCrossStatus() == CrossStatus.CROSSED);
    }
    /**
     * Kind 0 builds an RSA-SSA-PSS verifier from a public key, kind 20 builds an X-AES-GCM
     * primitive, and any other kind builds an XChaCha20-Poly1305 primitive. A key of the wrong
     * class for the kind fails at the cast with ClassCastException.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0: {
                return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
            }
            case 20: {
                return XAesGcm.create((XAesGcmKey) key);
            }
            default: {
                XChaCha20Poly1305Key chaChaKey = (XChaCha20Poly1305Key) key;
                PrimitiveConstructor primitive = XChaCha20Poly1305KeyManager.a;
                // Uses the JCE-backed implementation when the platform supports it, and otherwise
                // falls back to the subtle implementation with the same key.
                if (!XChaCha20Poly1305Jce.isSupported()) {
                    return XChaCha20Poly1305.create(chaChaKey);
                }
                return XChaCha20Poly1305Jce.create(chaChaKey);
            }
        }
    }
    /**
     * Ignores both rectangles and always returns the same spec held in SharedTransitionScopeKt, so
     * every bounds change uses one animation.
     */
    @Override
    public FiniteAnimationSpec createAnimationSpec(Rect rect, Rect rect2) {
        return SharedTransitionScopeKt.a;
    }
    /**
     * Keeps the text unchanged and pairs it with the identity offset mapping, so offsets map one
     * to one in both directions; offset 4 stays 4.
     */
    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        return new TransformedText(annotatedString, OffsetMapping.Companion_2.getIdentity());
    }
    /**
     * Kind 12 includes a rectangle that overlaps the other at all. Any other kind requires the
     * first rectangle's center to lie inside the second. For example, a square from 0 to 10 has
     * its center at (5,5), so it is included by a rect spanning 4 to 20 but not by one spanning 6
     * to 20.
     */
    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.kind) {
            case 12: {
                return rect.overlaps(rect2);
            }
            default: {
                return rect2.contains_k_4lQ0M(rect.getCenter_F1C5BW0());
            }
        }
    }
    /**
     * Ignores the exception argument, so nothing follows a scheduling callback.
     */
    @Override
    public void onSchedule(Exception exception) {
    }
    /**
     * Kind 24 parses X-AES-GCM keys and any other kind parses XChaCha20-Poly1305 keys. Each branch
     * checks the type URL first, then decodes the value with an empty extension registry and
     * rejects versions other than 0. The access token passes through SecretKeyAccess.requireAccess
     * before the key bytes are copied into SecretBytes.
     */
    @Override
    public Key parseKey(Serialization key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        ProtoKeySerialization protoKeySerialization;

        ParametersSerializer serializer;
        switch (this.kind) {
            case 24: {
                protoKeySerialization = (ProtoKeySerialization) key;
                serializer = XAesGcmProtoSerialization.a;
                if (!protoKeySerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    TypeUrlChecker.failWrongTypeUrl("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.XAesGcmKey proto = com.google.crypto.tink.proto.XAesGcmKey.parseFrom(protoKeySerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // X-AES-GCM accepts exactly 32 key bytes, so a 16-byte or 33-byte key value is
                    // rejected before any key object is built.
                    if (proto.getKeyValue().size() != 32) {
                        throw new GeneralSecurityException("Only 32 byte key size is accepted");
                    }

                    // The parameters pair the serialization's output prefix type, converted by
                    // XAesGcmProtoSerialization.b, with the salt size stored in the proto. The id
                    // requirement is taken from the serialization as is.
                    return XAesGcmKey.create(XAesGcmParameters.create(XAesGcmProtoSerialization.b(protoKeySerialization.getOutputPrefixType()), proto.getParams().getSaltSize()), SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(secretKeyAccess)), protoKeySerialization.getIdRequirementOrNull());

                }
                catch (InvalidProtocolBufferException e) {
                    ExceptionThrower.throwGeneralSecurity("Parsing XAesGcmKey failed");
                    return null;
                }
            }
            default: {
                protoKeySerialization = (ProtoKeySerialization) key;
                serializer = XChaCha20Poly1305ProtoSerialization.a;
                if (!protoKeySerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    TypeUrlChecker.failWrongTypeUrl("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key proto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(protoKeySerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    // Unlike the X-AES-GCM branch, this one checks no key length. Its parameters
                    // depend only on the output prefix type, because this proto carries no params.
                    return XChaCha20Poly1305Key.create(XChaCha20Poly1305ProtoSerialization.b(protoKeySerialization.getOutputPrefixType()), SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(secretKeyAccess)), protoKeySerialization.getIdRequirementOrNull());
                }
                catch (InvalidProtocolBufferException e) {
                    ExceptionThrower.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                }
                return null;
            }
        }
    }
    /**
     * Kind 22 reads X-AES-GCM key templates and any other kind reads XChaCha20-Poly1305 templates.
     * Each branch checks the template's type URL, parses the key format, rejects nonzero versions,
     * and then builds parameters from the template's output prefix type.
     */
    @Override
    public Parameters parseParameters(Serialization parameters) throws GeneralSecurityException {
        ProtoParametersSerialization protoParametersSerialization;

        ParametersSerializer serializer;
        switch (this.kind) {
            case 22: {
                protoParametersSerialization = (ProtoParametersSerialization) parameters;
                serializer = XAesGcmProtoSerialization.a;
                if (!protoParametersSerialization.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    TypeUrlChecker.failWrongTypeUrlDetail(protoParametersSerialization.getKeyTemplate().getTypeUrl(), "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
                    return null;
                }
                XAesGcmKeyFormat format;
                try {
                    format = XAesGcmKeyFormat.parseFrom(protoParametersSerialization.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the protobuf parse error as the cause, so the underlying decoding
                    // failure stays visible to callers.
                    throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                }
                if (format.getVersion() != 0) {
                    ExceptionThrower.throwGeneralSecurity("Only version 0 parameters are accepted");
                    return null;
                }
                // The salt size comes from the format's params; it is the value
                // serializeParameters writes for kind 21.
                return XAesGcmParameters.create(XAesGcmProtoSerialization.b(protoParametersSerialization.getKeyTemplate().getOutputPrefixType()), format.getParams().getSaltSize());
            }
            default: {
                protoParametersSerialization = (ProtoParametersSerialization) parameters;
                serializer = XChaCha20Poly1305ProtoSerialization.a;
                if (!protoParametersSerialization.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    TypeUrlChecker.failWrongTypeUrlDetail(protoParametersSerialization.getKeyTemplate().getTypeUrl(), "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
                    return null;
                }
                XChaCha20Poly1305KeyFormat format;
                try {
                    format = XChaCha20Poly1305KeyFormat.parseFrom(protoParametersSerialization.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                }
                if (format.getVersion() != 0) {
                    ExceptionThrower.throwGeneralSecurity("Only version 0 parameters are accepted");
                    return null;
                }
                return XChaCha20Poly1305Parameters.create(XChaCha20Poly1305ProtoSerialization.b(protoParametersSerialization.getKeyTemplate().getOutputPrefixType()));
            }
        }
    }
    /**
     * Kind 23 writes X-AES-GCM keys with their salt size in the params, and any other kind writes
     * XChaCha20-Poly1305 keys with only the key bytes. Both branches mark the material SYMMETRIC
     * and carry the variant's output prefix type and the id requirement, the fields parseKey reads
     * back.
     */
    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 23: {
                XAesGcmKey xAesKey = (XAesGcmKey) key;
                ParametersSerializer serializer = XAesGcmProtoSerialization.a;
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", com.google.crypto.tink.proto.XAesGcmKey.newBuilder().setKeyValue(ByteString.copyFrom(xAesKey.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(secretKeyAccess)))).setParams(XAesGcmParams.newBuilder().setSaltSize(xAesKey.getParameters().getSaltSizeBytes()).build()).build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, XAesGcmProtoSerialization.a(xAesKey.getParameters().getVariant()), xAesKey.getIdRequirementOrNull());
            }
            default: {
                XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
                ParametersSerializer serializer = XChaCha20Poly1305ProtoSerialization.a;
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder().setKeyValue(ByteString.copyFrom(xChaCha20Poly1305Key.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(secretKeyAccess)))).build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Key.getParameters().getVariant()), xChaCha20Poly1305Key.getIdRequirementOrNull());
            }
        }
    }
    /**
     * Kind 21 emits an X-AES-GCM template that holds the salt size. Any other kind emits an
     * XChaCha20-Poly1305 template whose value is the default key format instance. That instance's
     * version is 0, so parseParameters accepts it, and only the variant travels, as the output
     * prefix type.
     */
    @Override
    public Serialization serializeParameters(Parameters parameters) {
        switch (this.kind) {
            case 21: {
                XAesGcmParameters xAesParameters = (XAesGcmParameters) parameters;
                ParametersSerializer serializer = XAesGcmProtoSerialization.a;
                return ProtoParametersSerialization.create(KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey").setValue(XAesGcmKeyFormat.newBuilder().setParams(XAesGcmParams.newBuilder().setSaltSize(xAesParameters.getSaltSizeBytes()).build()).build().toByteString()).setOutputPrefixType(XAesGcmProtoSerialization.a(xAesParameters.getVariant())).build());
            }
            default: {
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                ParametersSerializer serializer = XChaCha20Poly1305ProtoSerialization.a;
                return ProtoParametersSerialization.create(KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key").setValue(XChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString()).setOutputPrefixType(XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Parameters.getVariant())).build());
            }
        }
    }
    /**
     * On success the task result is treated as a CrashlyticsReportWithSessionId: the session id is
     * logged and the report file is deleted, and true is returned whether or not deletion worked.
     * On failure the task's exception is logged and false is returned.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
            Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.getSessionId());
            File report = crashlyticsReportWithSessionId.getReportFile();
            // A failed delete is only logged as a warning; the report still counts as enqueued and
            // the result stays true.
            if (report.delete()) {
                Logger.getLogger().d("Deleted report file: " + report.getPath());
                return true;
            }
            Logger.getLogger().w("Crashlytics could not delete report file: " + report.getPath());
            return true;
        }
        Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
