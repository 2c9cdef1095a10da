package com.app.util;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData that LiveDataBus hands out for each event key; callers post to it.
 */
public class UnFlowLiveData<T> extends MutableLiveData<T> {
}
