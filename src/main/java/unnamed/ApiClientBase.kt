/*
 * Abstract base that holds a OneSignalAPIClient for outcome-event service implementations.
 */
package unnamed

abstract class ApiClientBase(val client: com.onesignal.OneSignalAPIClient) : com.onesignal.outcomes.data.OutcomeEventsService
