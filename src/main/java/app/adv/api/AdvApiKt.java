/*
 * Static entry points for the two ad endpoints. Each call builds a fresh ParamsRequestBody and
 * passes it to AdvServiceDefaults with a null URL and mask 2, so the helper fills in the
 * configured endpoint before calling the shared AdvService.
 */
package app.adv.api;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import app.account.api.ParamsRequestBody;
import app.account.api.ServiceFactory;

import com.lanrorex.basebiz.api.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AdvApiKt {
    /**
     * Created once when the class loads and shared by both calls below.
     */
    public static final AdvService adService = ServiceFactory.create(AdvService.class);

    @JvmStatic
    @NotNull
    public static final Observable<ApiResponse<Object>> collectAd(@NotNull Map<String, Object> map) {
        ParamsRequestBody paramsRequestBody = new ParamsRequestBody(2);
        paramsRequestBody.putAll(map);
        AdvService advService = adService;
        // With mask 2 the helper replaces the null URL with AdvApiUrl.adCollect. The final null
        // argument is required because any non-null value there throws.
        return AdvService.AdvServiceDefaults.adCollect(advService, paramsRequestBody, (String) null, 2, (Object) null);
    }

    @JvmStatic
    @NotNull
    public static final Observable<ApiResponse<AdvConfigBean>> getAdConfig() {
        ParamsRequestBody paramsRequestBody = new ParamsRequestBody(2);
        return AdvService.AdvServiceDefaults.getAdvConfig(adService, paramsRequestBody, (String) null, 2, (Object) null);
    }
}
