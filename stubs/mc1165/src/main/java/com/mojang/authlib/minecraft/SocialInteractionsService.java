// Stand-in for Mojang authlib's SocialInteractionsService.
package com.mojang.authlib.minecraft;

public interface SocialInteractionsService {
    boolean serversAllowed();
}
