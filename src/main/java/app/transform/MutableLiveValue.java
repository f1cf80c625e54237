package app.transform;

import androidx.lifecycle.LiveData;

// A LiveData whose value can be updated from outside.
public class MutableLiveValue<T> extends LiveData<T> {

    /**
     * Both overrides only forward to LiveData, declaring the methods public.
     */
    @Override
    public void OooOOO0(T value) {
        super.OooOOO0(value);
    }

    @Override
    public void OooOOOo(T value) {
        super.OooOOOo(value);
    }

}
