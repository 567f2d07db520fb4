package app.core

/**
 * What the server manager is given from the DI container to tell which kind of app it runs in
 * (VPN or browser), whose default server differs: the app's VpnApplicationTypeProvider, which the
 * fallback to the fastest server reads (MultiActionHandler case 14).
 */
interface VpnServerDependency
