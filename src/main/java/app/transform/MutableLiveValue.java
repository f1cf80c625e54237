package app.transform;

import androidx.lifecycle.LiveData;

// A LiveData whose value can be updated from outside.
public class MutableLiveValue<T> extends LiveData<T> {

    /**
     * Both overrides only forward to LiveData, declaring the methods public.
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

}
