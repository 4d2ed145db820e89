// Stand-in for the SagerNet engine's Application base class, which can't be had here.
// GoFlyApplication extends it; it adds nothing to android.app.Application.
package io.nekohasekai.sagernet

import android.app.Application

open class SagerNet : Application()
