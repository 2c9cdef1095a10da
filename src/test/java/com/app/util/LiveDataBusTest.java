/*
 * Checks LiveDataBus, which gives each key its own UnFlowLiveData, so a posted value reaches only
 * that key's observers. It also checks that the live data does not replay a value set before
 * observing, delivers once for a duplicate registration, and stops after removal.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import com.app.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LiveDataBusTest extends AppTest {

    @Test
    public void postedValueReachesObserversOfItsKeyOnly() {
        List<Object> a = new ArrayList<>(), b = new ArrayList<>();
        LiveDataBus bus = new LiveDataBus();
        bus.getLiveData("a").observeForever(a::add);
        bus.getLiveData("b").observeForever(b::add);
        // postValue delivers through the main looper, so idle runs before the lists are checked.
        bus.getLiveData("a").postValue("x");
        idle();
        assertEquals(List.of("x"), a);
        assertEquals(List.of(), b);
    }

    /** Registered twice it hears once; a late observer misses the stored value; removed it hears nothing. */
    @Test
    public void observersAreWrappedOnceAndRemovable() {
        List<Object> seen = new ArrayList<>();
        Observer<Object> observer = seen::add;
        UnFlowLiveData<Object> data = new LiveDataBus().getLiveData("k");
        // Set before any observer exists, so it must never be delivered.
        data.setValue("stored");
        data.observeForever(observer);
        data.observeForever(observer);
        data.setValue("x");
        data.removeObserver(observer);
        data.setValue("y");
        // Only "x": the stored value is not replayed, the duplicate registration does not double
        // it, and "y" after removal is not heard.
        assertEquals(List.of("x"), seen);
    }
}
