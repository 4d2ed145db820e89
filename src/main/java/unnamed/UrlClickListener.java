/*
 * Click handler for an AnnotatedString. Given a character offset, it finds the first string
 * annotation tagged URL at that offset and asks the UriHandler to open that annotation's item. All
 * three variant branches run the same steps.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UrlClickListener implements Function1 {
    public final int variant;
    public final AnnotatedString text;
    public final UriHandler uriHandler;

    public UrlClickListener(AnnotatedString annotatedString, UriHandler handler, int i) {
        this.variant = i;
        this.text = annotatedString;
        this.uriHandler = handler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, whether or not a link was opened.
        Unit unit = Unit.INSTANCE;
        return switch (this.variant) {
            case 0 -> {
                AnnotatedString annotatedString = this.text;
                UriHandler handler = this.uriHandler;
                // The argument must be an Integer offset; anything else throws ClassCastException
                // before the lookup.
                int offset = ((Integer) obj).intValue();
                // Passing the offset as both start and end looks up annotations at that single
                // position. When several match, only the first is used; an offset outside every
                // URL range yields null.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("URL", offset, offset));
                // With no matching annotation, the click does nothing.
                if (range != null) {
                    try {
                        // The item is cast to String. Any exception from that cast or from openUri
                        // is caught and dropped, so a failed open changes nothing and reports
                        // nothing.
                        handler.openUri((String) range.getItem());
                    } catch (Exception e) {
                    }
                }
                yield unit;
            }
            case 1 -> {
                AnnotatedString annotatedString2 = this.text;
                UriHandler handler2 = this.uriHandler;
                int offset2 = ((Integer) obj).intValue();
                // Same lookup as variant 0.
                AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString2.getStringAnnotations("URL", offset2, offset2));
                if (range2 != null) {
                    try {
                        handler2.openUri((String) range2.getItem());
                    } catch (Exception e2) {
                    }
                }
                yield unit;
            }
            default -> {
                AnnotatedString annotatedString3 = this.text;
                UriHandler handler3 = this.uriHandler;
                int offset3 = ((Integer) obj).intValue();
                // Same lookup as variant 0.
                AnnotatedString.Range range3 = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString3.getStringAnnotations("URL", offset3, offset3));
                if (range3 != null) {
                    try {
                        handler3.openUri((String) range3.getItem());
                    } catch (Exception e3) {
                    }
                }
                yield unit;
            }
        };
    }
}
