package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * ForgottenPassword is create-only: there is no list or find. Whatever the server returns is
 * available only from the object that create hands back.
 */
public class ForgottenPassword extends BaseObject {
	

  /* construct an empty ForgottenPassword for internal API use. */
  protected ForgottenPassword() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected ForgottenPassword(BaseObject o) {
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected ForgottenPassword(Map m) {
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		return "ForgottenPassword/";
	}
  
  /* create a ForgottenPassword with the given properties */
  public static ForgottenPassword create(Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The null binds to create(Authentication, Map), the only two-argument overload, so no
    // Authentication is built here.
    return create(null, map);
  }

  /* create a ForgottenPassword with the given properties */
  @Deprecated
  public static ForgottenPassword create(String publicKey, String privateKey, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new ForgottenPassword(BaseObject.createObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new ForgottenPassword(map)));
  }

  /* create a ForgottenPassword with the given properties */
  public static ForgottenPassword create(com.sylatix.qkr_all_sdk.Authentication auth, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The reply is re-wrapped so the caller receives a ForgottenPassword holding the server's
    // entries and authentication.
    return new ForgottenPassword(BaseObject.createObject(auth, new ForgottenPassword(map)));
  }

  

}
