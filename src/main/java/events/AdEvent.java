package events;

/**
 * Something that happened to an ad, told to every registered AdListener.
 */
public class AdEvent {
}
