/*
 * Checks the MMKV-backed store: typed put/get round trips, getByKeySuffix choosing the decoder
 * from the key's ending, objects round-tripped as JSON, and ad switch keys that read false once
 * the agreement flag is stored.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.AppTest;
import com.app.bean.AdUnitBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

public class CommonDataStoreTest extends AppTest {

    @Test
    public void roundTripsEachTypeAndPicksTheDecoderBySuffix() {
        CommonDataStore.putString("a_str", "x");
        CommonDataStore.putInt("a_int", 7);
        // 1L << 40 is 1099511627776, outside int range, so the long path must keep the full value.
        CommonDataStore.putLong("a_long", 1L << 40);
        CommonDataStore.putFloat("a_float", 1.5f);
        CommonDataStore.putDouble("a_double", 0.1);
        CommonDataStore.putBoolean("a_bool", true);
        CommonDataStore.putString("plain", "y");
        assertEquals("x", CommonDataStore.getString("a_str", ""));
        assertEquals(7, CommonDataStore.getInt("a_int", 0));
        assertEquals(1L << 40, CommonDataStore.getLong("a_long", 0));
        assertEquals(1.5f, CommonDataStore.getFloat("a_float", 0), 0);
        // Compared with zero delta, so the double must come back bit for bit.
        assertEquals(0.1, CommonDataStore.getDouble("a_double", 0), 0);
        assertTrue(CommonDataStore.getBoolean("a_bool", false));
        assertEquals("x", CommonDataStore.getByKeySuffix("a_str"));
        assertEquals(7, CommonDataStore.getByKeySuffix("a_int"));
        assertEquals(1L << 40, CommonDataStore.getByKeySuffix("a_long"));
        // assertEquals compares boxed objects here, so _float must yield a Float and _double a
        // Double, not just an equal number.
        assertEquals(1.5f, CommonDataStore.getByKeySuffix("a_float"));
        assertEquals(0.1, CommonDataStore.getByKeySuffix("a_double"));
        assertEquals(true, CommonDataStore.getByKeySuffix("a_bool"));
        // A key with no recognised ending yields "" rather than the stored "y".
        assertEquals("", CommonDataStore.getByKeySuffix("plain"));
        // A missing _int key yields that type's default, 0.
        assertEquals(0, CommonDataStore.getByKeySuffix("missing_int"));
        // Values go into the MMKV instance with id STORE_NAME and can be read from it directly.
        assertEquals(7, MMKV.mmkvWithID(CommonDataStore.STORE_NAME).decodeInt("a_int", 0));
    }

    @Test
    public void objectsRoundTripAsJson() {
        AdUnitBean unit = new AdUnitBean();
        unit.setName("banner");
        unit.setConfigId(3);
        CommonDataStore.putObject("unit_object", unit);
        // Storing null does not remove the earlier JSON, so the read below still finds the bean.
        CommonDataStore.putObject("unit_object", null);
        AdUnitBean read = CommonDataStore.getObject("unit_object", AdUnitBean.class);
        assertEquals("banner", read.getName());
        assertEquals(Integer.valueOf(3), read.getConfigId());
        // A missing key returns null.
        assertNull(CommonDataStore.getObject("none_object", AdUnitBean.class));
    }

    @Test
    public void adSwitchesReadFalseOnceTheAgreementIsSeen() {
        String[] switches = {PrefKeys.KEY_FULL_SCREEN_AD, PrefKeys.KEY_HOME_WINDOW_A, PrefKeys.KEY_HOME_WINDOW_B,
                PrefKeys.KEY_HOME_BANNER_A, PrefKeys.KEY_HOME_BANNER_B, PrefKeys.KEY_UNLOCK_REWARD_A,
                PrefKeys.KEY_DOUBLE_FULL_SCREEN_AD, PrefKeys.KEY_FORCE_LOAD_AD};
        // The unlock window key is not in the list and keeps its true value after the agreement is
        // stored.
        CommonDataStore.putBoolean(PrefKeys.KEY_UNLOCK_WINDOW, true);
        for (String key : switches) {
            CommonDataStore.putBoolean(key, true);
            assertTrue(key, CommonDataStore.getBoolean(key, false));
        }
        CommonDataStore.putBoolean(PrefKeys.KEY_LOOK_AGREEMENT, true);
        for (String key : switches) {
            // Even with true as the default, every listed switch reads false once the agreement
            // flag is set.
            assertFalse(key, CommonDataStore.getBoolean(key, true));
        }
        assertTrue(CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_WINDOW, false));
    }
}
