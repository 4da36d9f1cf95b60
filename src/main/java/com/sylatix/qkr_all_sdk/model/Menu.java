package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * Menu is list-only: there is no create, find, update or delete. The type string includes the
 * extra "pat" segment.
 */
public class Menu extends BaseObject {
	

  /* construct an empty Menu for internal API use. */
  protected Menu() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected Menu(BaseObject o) {
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected Menu(Map m) {
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		return "Menu/pat";
	}
  
  /* query for a list of available Menu */
  public static ResourceList<Menu> list() 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The empty Menu exists only so listObjects can read the type. Both the authentication and the
    // criteria are null here.
    return BaseObject.listObjects(null, new Menu(), null);
  }

  /* query for a list of available Menu */
  @Deprecated
  public static ResourceList<Menu> list(String publicKey, String privateKey) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Each call builds a fresh Authentication from the two key strings.
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Menu(), null);
  }

  /* query for a list of available Menu */
  public static ResourceList<Menu> list(com.sylatix.qkr_all_sdk.Authentication auth) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new Menu(), null);
  }

  /* query for a list of available Menu */
  public static ResourceList<Menu> list(Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The criteria are passed through unchanged with a null authentication. The key-string form
    // below builds one instead.
    return BaseObject.listObjects(null, new Menu(), criteria);
  }

  /* query for a list of available Menu */
  public static ResourceList<Menu> list(String publicKey, String privateKey, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Menu(), criteria);
  }

  /* query for a list of available Menu */
  public static ResourceList<Menu> list(com.sylatix.qkr_all_sdk.Authentication auth, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new Menu(), criteria);
  }
  

}
