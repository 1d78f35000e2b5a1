package events;

/** The same one-off event LiveData as event.SingleLiveEvent, under the name MainViewModel uses. */
public class SingleLiveEvent<T> extends event.SingleLiveEvent<T> {
}
