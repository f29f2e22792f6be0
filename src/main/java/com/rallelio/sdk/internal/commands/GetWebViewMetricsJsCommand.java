/*
 * Returns the web view metrics JavaScript, reusing a local copy when its recorded version matches
 * the version parsed from the URL, and otherwise downloading it through ButtonApi. Storage records
 * the version of the saved copy and FileManager keeps its text under JS_FILE_NAME, so the two are
 * updated together.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.util.ButtonUtil;

import unnamed.Constant;

public class GetWebViewMetricsJsCommand extends Command<String> {
    @Constant
    /* package */ static final String JS_FILE_NAME = "btnmetrics.js";

    private final String url;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetWebViewMetricsJsCommand(String url, ButtonApi buttonApi, Storage storage,
                                      FileManager fileManager, FailableReceiver<String> receiver) {
        super(receiver);
        this.url = url;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String execute() throws Exception {
        final String localWebViewMetricsJsVersion = storage.getWebViewMetricsJsVersion();
        final String urlMetricsJsVersion = ButtonUtil.parseSemanticVersion(url);

        // Reuse needs a non-null stored version equal to the parsed one and a file that reads back
        // non-null; for example, stored 2.1.0 with a URL parsing to 2.1.0 returns the file, while
        // a URL parsing to 2.2.0 falls through to the download.
        if (localWebViewMetricsJsVersion != null && localWebViewMetricsJsVersion.equals(urlMetricsJsVersion)) {
            final String webViewJavascript = fileManager.readFile(JS_FILE_NAME);
            if (webViewJavascript != null) {
                return webViewJavascript;
            }
        }

        byte[] webViewJavascriptRaw = buttonApi.getWebViewJavascript(url);
        String webViewJavascript = new String(webViewJavascriptRaw);
        fileManager.writeFile(JS_FILE_NAME, webViewJavascript);
        // The version is stored only after the file write returns, so a write that throws leaves
        // the old version recorded instead of a version for text that was never saved.
        storage.setWebViewMetricsJsVersion(urlMetricsJsVersion);

        return webViewJavascript;
    }

    @Override
    public String key() {
        return GetWebViewMetricsJsCommand.class.getSimpleName();
    }
}
