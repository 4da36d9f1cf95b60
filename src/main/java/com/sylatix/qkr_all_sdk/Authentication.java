package com.sylatix.qkr_all_sdk;

/**
 * The merchant keys, and optionally an OAuth access token, used to sign one call.
 */
public class Authentication {
	private final String publicKey;
	private final String privateKey;
	private final String accessToken;

	/**
	 * There is no token, so no api.qkr.com/token header is sent.
	 */
	public Authentication(String publicKey, String privateKey) {
		this(publicKey, privateKey, null);
	}

	/**
	 * Keys with an OAuth access token, which ApiController sends as api.qkr.com/token.
	 */
	public Authentication(String publicKey, String privateKey, String accessToken) {
		this.publicKey = publicKey;
		this.privateKey = privateKey;
		this.accessToken = accessToken;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
