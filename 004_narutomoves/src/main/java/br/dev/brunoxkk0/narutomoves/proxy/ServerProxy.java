package br.dev.brunoxkk0.narutomoves.proxy;

/** The proxy FML injects on the server side. */
public class ServerProxy extends CommonProxy {
}
