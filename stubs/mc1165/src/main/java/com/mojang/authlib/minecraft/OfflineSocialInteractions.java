// Stand-in for Mojang authlib's OfflineSocialInteractions: the service that asks no server.
package com.mojang.authlib.minecraft;

public class OfflineSocialInteractions implements SocialInteractionsService {
    @Override
    public boolean serversAllowed() {
        return true;
    }
}
