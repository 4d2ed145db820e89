/*
 * Deferred call into Http2Connection: invoke passes the stored connection, stream id and error
 * code to static h when variant is 0, and to static b otherwise, returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
   // Selects which connection call runs
   public final int variant;
   public final Http2Connection connection;
   public final int streamId;
   public final ErrorCode errorCode;

   public Http2ConnectionAction(Http2Connection connection, int streamId, ErrorCode errorCode, int variant) {
      this.variant = variant;
      this.connection = connection;
      this.streamId = streamId;
      this.errorCode = errorCode;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Http2Connection.h(this.connection, this.streamId, this.errorCode);
         default:
            // Any nonzero variant, negative ones included, lands here.
            return Http2Connection.b(this.connection, this.streamId, this.errorCode);
      }
   }
}
