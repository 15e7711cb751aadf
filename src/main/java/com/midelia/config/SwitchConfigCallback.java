package com.midelia.config;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the server's switches in a SwitchConfig. A failed request leaves it as it was.
 */
public class SwitchConfigCallback implements Callback<Map<String, Boolean>> {
    private final SwitchConfig config;

    public SwitchConfigCallback(SwitchConfig config) {
        this.config = config;
    }

    @Override
    public void onResponse(Call<Map<String, Boolean>> call, Response<Map<String, Boolean>> response) {
        // Only a successful answer with a body replaces the switches; an error status, like a
        // failure, keeps the old ones and leaves listeners waiting.
        if (response.isSuccessful() && response.body() != null) {
            config.update(response.body());
        }
    }

    @Override
    public void onFailure(Call<Map<String, Boolean>> call, Throwable t) {
    }
}
