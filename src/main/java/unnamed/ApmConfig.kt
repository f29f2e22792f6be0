package unnamed

import okhttp3.Interceptor

/**
 * What the networking module needs from the app to build its APMService
 * (AppModule.provideAPMDependency): the server's origin, the appid and appversion that every
 * command carries beside its cmd (71 and 2, as in AppService's paths), and the app's own
 * interceptors, which run in the order given. isDebug is kept as the app passes it (false); the
 * module adds nothing for it.
 */
class ApmConfig(
    val baseUrl: String,
    val isDebug: Boolean,
    val appId: Int,
    val appVersion: Int,
    val interceptors: List<Interceptor>
)
