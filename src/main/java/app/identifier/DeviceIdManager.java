/*
 * Holds the oaid and aaid values and keeps them in the statSp preferences. loadIds reads both from
 * preferences and starts the identifier SDK only when no oaid is stored. The SDK then reports
 * through OnSupport, which overwrites the in-memory fields and persists each value only while its
 * preference is still empty.
 */
package app.identifier;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.SpCache;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

/**
 * 获得设备的oaid等唯一表示
 */
public class DeviceIdManager implements IIdentifierListener {

    public static DeviceIdManager instance;

    public String oaid = "";
    public String aaid = "";

    public SPUtils prefs = SpCache.statSp;


    /**
     * Created lazily behind a double-checked lock, so all callers share one instance.
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        LogUtils.d("oaid=",GsonUtils.toJson(idSupplier));
        if (idSupplier == null) {
            return;
        }
        oaid = idSupplier.getOAID();
        aaid = idSupplier.getAAID();
        if (TextUtils.isEmpty(prefs.getString("oaid","")) && !TextUtils.isEmpty(oaid)) {
            prefs.put("oaid",oaid);
        }
        // An aaid is stored only once. When the reported one is empty or equals the rejected
        // constant and an oaid exists, it is replaced with an MD5 of the time plus a random UUID;
        // an empty or rejected value is never saved.
        if (TextUtils.isEmpty(prefs.getString("aaid",""))) {
            if ("F79954183EC2DFEA6E9911B25301B69B".equals(aaid) || TextUtils.isEmpty(aaid)) { // 视为无效的aaid
                if(!TextUtils.isEmpty(oaid)) {
                    aaid = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + UUID.randomUUID().toString());
                }
            }

            if (!TextUtils.isEmpty(aaid) && !"F79954183EC2DFEA6E9911B25301B69B".equals(aaid)) {
                prefs.put("aaid",aaid);
            }

        }
    }

    public final int initSdk(Context context) {
        int ret = 0;
        try {
            ret = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            e.printStackTrace();
            // Returned in place of the SDK's code when InitSdk throws, so callers always get an
            // int.
            ret = 1008615;
        }
        return ret;
    }

    public String getAaid() {
        // An empty value comes back as the literal text "null", never as an empty string.
        return ObjectUtils.isEmpty(aaid) ? "null" : aaid;
    }

    public String getOaid() {
        return ObjectUtils.isEmpty(oaid) ? "null" : oaid;
    }

    public void loadIds(Context context) {
        oaid = prefs.getString("oaid","");
        aaid = prefs.getString("aaid","");
        if (!TextUtils.isEmpty(oaid)) {
            return;
        }
        initSdk(context);
    }
}
