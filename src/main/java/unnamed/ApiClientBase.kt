package unnamed

abstract class ApiClientBase(val client: com.onesignal.v2) : ApiService
