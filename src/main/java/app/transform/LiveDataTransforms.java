/*
 * Builds derived LiveData on the main thread: map passes each source value through a function into
 * a new MediatorLiveValue, while switchMap uses the function to pick another LiveData and forwards
 * that one's values instead, changing what it follows whenever the picked LiveData changes.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import app.util.PayRetryHelper;

import androidx.lifecycle.LiveData;

public class LiveDataTransforms {

    private LiveDataTransforms() {
        //no instance
    }

    @MainThread
    public static <X, Y> LiveData<Y> map(@NonNull LiveData<X> data, @NonNull
            final PayRetryHelper<X, Y> mapper) {
        final MediatorLiveValue<Y> result = new MediatorLiveValue<>();
        result.addSource(data, new ButtonClickListener<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                result.setValue(mapper.apply(x));
            }
        });
        return result;
    }

    @MainThread
    public static <X, Y> LiveData<Y> switchMap(@NonNull final LiveData<X>
            data, @NonNull final PayRetryHelper<X, LiveData<Y>> mapper) {
        final MediatorLiveValue<Y> result = new MediatorLiveValue<>();
        result.addSource(data, new ButtonClickListener<X>() {
            // The inner LiveData being followed; null before the first value and after the mapper
            // returns null.
            public LiveData<Y> currentSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = mapper.apply(x);
                // Same LiveData as last time: the existing subscription stays and nothing is
                // re-added.
                if (currentSource == newLiveData)
                    return;
                // Swap the observed source for the one the mapper returned
                if (currentSource != null) {
                    result.removeSource(currentSource);
                }
                currentSource = newLiveData;
                // After a null result no inner source is followed, so result gets no new value
                // until a later x maps to a non-null LiveData.
                if (currentSource != null) {
                    result.addSource(currentSource, new ButtonClickListener<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }
}
