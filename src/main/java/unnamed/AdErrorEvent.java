package unnamed;

/**
 * The event an ad unit hands to AdListener2.onAdLoadedWithResult and to the revenue listener's
 * onAdError. No caller reads anything from it.
 */
public class AdErrorEvent {
}
