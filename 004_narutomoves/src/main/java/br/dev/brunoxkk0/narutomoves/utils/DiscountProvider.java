package br.dev.brunoxkk0.narutomoves.utils;

import java.util.UUID;

/**
 * Provides a discounted cost for a given base cost and player.
 */

@FunctionalInterface
public interface DiscountProvider {
    /**
     * The player UUID lets one provider give each player a different cost for the same base cost.
     */
    int calculateDiscount(int baseCost, UUID uuid);
}
