/*
 * Callback pair that RetrofitManager.requestData uses to report each call's response or failure.
 */
package com.zalrivan.app.iart_school.net;

import retrofit2.Call;

public interface DropInterface<T> {
    void onSucess(T body, String message, int code);
    void onFailure(Call<T> call, Throwable t);
}
