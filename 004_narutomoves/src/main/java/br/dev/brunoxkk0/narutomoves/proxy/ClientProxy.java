package br.dev.brunoxkk0.narutomoves.proxy;

/** The proxy FML injects on the client side. */
public class ClientProxy extends CommonProxy {
}
