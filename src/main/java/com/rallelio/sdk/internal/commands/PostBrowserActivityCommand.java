/*
 * Sends a browser activity report through ButtonApi after the authenticated base command's own
 * execute step, then converts the response into a BrowserActivityResponse. campaignId and
 * merchantOrgId may be null; the URL, source token, flags and activity JSON are passed to the API
 * as given.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.BrowserActivityResponse;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.Nullable2;

public class PostBrowserActivityCommand extends AuthenticatedCommand<BrowserActivityResponse> {
    private final String url;
    private final String sourceToken;
    private final String campaignId;
    private final String merchantOrgId;
    private final List<String> flags;
    private final JSONObject browserActivity;

    public PostBrowserActivityCommand(String url,
                                      String sourceToken,
                                      @Nullable2 String campaignId,
                                      @Nullable2 String merchantOrgId,
                                      List<String> flags,
                                      JSONObject browserActivity,
                                      ButtonApi api, Storage storage,
                                      FailableReceiver<BrowserActivityResponse> receiver) {
        super(api, storage, receiver);
        this.url = url;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
        this.merchantOrgId = merchantOrgId;
        this.flags = flags;
        this.browserActivity = browserActivity;
    }

    @Override
    @Nullable2
    public BrowserActivityResponse execute() throws Exception {
        // The base execute runs first and its return value is discarded; if it throws, no request
        // is sent.
        super.execute();

        JSONObject object = mApi.postBrowserActivity(url, sourceToken,
                                                     campaignId, merchantOrgId, flags, browserActivity);
        // The payload is taken from the response's "object" field; org.json's getJSONObject throws
        // JSONException when that field is missing or is not an object, and the exception
        // propagates out of execute.
        BrowserActivityResponseDTO dto = BrowserActivityResponseDTO.fromJson(object.getJSONObject("object"));

        return BrowserActivityResponse.fromDTO(dto);
    }

    @Override
    public String key() {
        // A random UUID is appended on every call, so unlike commands with a fixed class-name key,
        // the key differs between instances and even between calls on the same instance.
        return PostBrowserActivityCommand.class.getSimpleName() + "-" + UUID.randomUUID();
    }
}
