// Stand-in for the ads SDK's client parameters under the renamed package "client".
package client;

public class ClientParams {
}
