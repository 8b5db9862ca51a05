// Stand-in for the Yodo1 MAS ad SDK (see Yodo1Mas): the configuration an initialisation reports.
package com.yodo1.mas;

public class Yodo1MasSdkConfiguration {
}
