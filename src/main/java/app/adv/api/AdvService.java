/*
 * Declares two POST endpoints, each taking a request body and a URL given per call, plus static
 * helpers that substitute the configured AdvApiUrl value when asked. AdvApiKt goes through the
 * helpers rather than calling the interface methods directly.
 */
package app.adv.api;

import androidx.appcompat.widget.shadow.api.AdvApiUrl;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import app.account.api.ParamsRequestBody;

import com.lanrorex.basebiz.api.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdvService {

	@POST
	@NotNull
	Observable<ApiResponse<AdvConfigBean>> getAdvConfig(@Body @NotNull ParamsRequestBody requestBody, @Url @NotNull String url);

	@POST
	@NotNull
	Observable<ApiResponse<Object>> adCollect(@Body @NotNull ParamsRequestBody requestBody, @Url @NotNull String url);

	// Default-argument helpers: bit 2 of the mask replaces the URL with the configured one.
	final class AdvServiceDefaults {
		public static Observable<ApiResponse<Object>> adCollect(AdvService service, ParamsRequestBody requestBody, String url, int mask, Object marker) {
			// Callers must pass null here; any other value throws.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: adCollect");
			}
			// Only bit 2 is tested. With mask 2, as AdvApiKt passes, the url argument is discarded
			// and replaced; with mask 0 the caller's url is used as given.
			if ((mask & 2) != 0) {
				url = AdvApiUrl.adCollect;
			}
			return service.adCollect(requestBody, url);
		}

		public static Observable<ApiResponse<AdvConfigBean>> getAdvConfig(AdvService service, ParamsRequestBody requestBody, String url, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdvConfig");
			}
			if ((mask & 2) != 0) {
				url = AdvApiUrl.sAdvConfig;
			}
			return service.getAdvConfig(requestBody, url);
		}
	}

}
