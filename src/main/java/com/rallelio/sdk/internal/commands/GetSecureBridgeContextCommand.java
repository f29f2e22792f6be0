/*
 * Builds a SecureBridgeContext from five values read when execute runs: the source token of the
 * optional MetaInfo, the user module's hashed email, the hashed getIfa value from ButtonApi, the
 * pub ref in the in-memory cache and the stored user identifier. The constructor only captures
 * these dependencies, so the context reflects their state at execution time, not at construction.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.MetaInfo;
import com.rallelio.sdk.internal.user.UserModule;
import com.rallelio.sdk.internal.util.ButtonUtil;

import unnamed.Nullable2;

public class GetSecureBridgeContextCommand extends Command<SecureBridgeContext> {
    private final MetaInfo metaInfo;
    private final UserModule userModule;
    private final ButtonApi buttonApi;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final Storage storage;

    public GetSecureBridgeContextCommand(@Nullable2 MetaInfo metaInfo,
                                         UserModule userModule,
                                         ButtonApi buttonApi,
                                         ButtonRepository.InMemoryCache memoryCache,
                                         Storage storage,
                                         FailableReceiver<SecureBridgeContext> receiver) {
        super(receiver);
        this.metaInfo = metaInfo;
        this.userModule = userModule;
        this.buttonApi = buttonApi;
        this.memoryCache = memoryCache;
        this.storage = storage;
    }

    @Override
    public SecureBridgeContext execute() throws Exception {
        // A null MetaInfo gives a null source token rather than an exception; only the getIfa
        // value is passed through ButtonUtil.sha256, and the others go in as returned, in the
        // constructor's positional order.
        return new SecureBridgeContext(metaInfo != null ? metaInfo.getSourceToken() : null,
                userModule.getHashedEmail(),
                ButtonUtil.sha256(buttonApi.getIfa()),
                memoryCache.getPubRef(),
                storage.getUserIdentifier());
    }

    @Override
    public String key() {
        // The key is the fixed class name, so every instance of this command has the same key.
        return GetSecureBridgeContextCommand.class.getSimpleName();
    }
}
