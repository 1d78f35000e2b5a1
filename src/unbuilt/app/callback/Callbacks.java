/*
 * Generic holder of a callback type that receives a value source.
 */
package app.callback;

public interface Callbacks<T> {

    public static interface Callback<T> {
        void onInvoke(ValueSource<T> wrapper);
    }

}
