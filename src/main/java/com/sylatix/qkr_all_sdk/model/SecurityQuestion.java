package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.Authentication;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

import java.util.Map;

/**
 * SecurityQuestion
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class SecurityQuestion extends BaseObject {

    /**
     * Default Constructor
     */
    protected SecurityQuestion() {

    }

    /**
     * New SecurityQuestion
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected SecurityQuestion(BaseObject src) {
        // Copies the source's credentials as well as its entries, so listed or found questions
        // keep the authentication of the response.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New SecurityQuestion
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected SecurityQuestion(Map map) {
        // Copies only the entries; authentication stays unset.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "SecurityQuestion/";
    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list() throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // Sends no credentials and no criteria. The empty SecurityQuestion only tells listObjects
        // which type to list.
        return listObjects(null, new SecurityQuestion(), null);

    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret 
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list(String publicKey, String privateKey) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Builds a new Authentication from the key pair on each call; nothing is kept between
        // calls.
        return listObjects(new Authentication(publicKey, privateKey), new SecurityQuestion(), null);
    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list(Authentication authentication) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // Same request as list(), with the caller's credentials; passing null sends the same
        // arguments as list().
        return listObjects(authentication, new SecurityQuestion(), null);
    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @param criteria request criteria
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list(Map criteria) throws ApiCommunicationException, AuthenticationException, 
        InvalidRequestException, NotAllowedException, SystemException {
        // The criteria go through unchanged as the filter; a null map sends the same arguments as
        // list().
        return listObjects(null, new SecurityQuestion(), criteria);
    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret 
    * @param criteria request criteria
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Key-pair form of list(Map); unlike the two-argument key-pair list, it is not marked
        // deprecated.
        return listObjects(new Authentication(publicKey, privateKey), new SecurityQuestion(), criteria);
    }

    /**
    * Retrieve list of SecurityQuestion
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria request criteria
    * @return ResourceList of SecurityQuestion
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<SecurityQuestion> list(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Credentials and criteria are both passed straight to listObjects.
        return listObjects(authentication, new SecurityQuestion(), criteria);
    }

    /**
    * Retrieve SecurityQuestion
    *
    * @param securityQuestionId - Security Question Id
    * @return SecurityQuestion Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SecurityQuestion find(String securityQuestionId) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // The only three-argument find is the deprecated key-pair form, so this sends an
        // Authentication built from two null keys. list() instead passes a null Authentication.
        return find(null, null, securityQuestionId);
    }

    /**
    * Retrieve SecurityQuestion
    *
    * @param publicKey
    *         Consumer Key 
    * @param privateKey
    *         Consumer Secret
    * @param securityQuestionId - Security Question Id
    * @return SecurityQuestion Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    public static SecurityQuestion find(String publicKey, String privateKey, String securityQuestionId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        		// The lookup object holds only the id, under the key "id"; "SecurityQuestion/" is
        		// passed as its type to findObject.
        		SecurityQuestion value = new SecurityQuestion();
		        value.put("id", securityQuestionId);
        // The response is copied into a new SecurityQuestion, separate from the lookup object.
        return new SecurityQuestion(findObject(new Authentication(publicKey, privateKey), value.getObjectType(), value));
    }

    /**
    * Retrieve SecurityQuestion
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param securityQuestionId - Security Question Id
    * @return SecurityQuestion Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SecurityQuestion find(Authentication authentication, String securityQuestionId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

		    	// Same one-entry lookup as the key-pair form, with the caller's Authentication
		    	// passed directly to findObject.
		    	SecurityQuestion value = new SecurityQuestion();
	        value.put("id", securityQuestionId);
        return new SecurityQuestion(findObject(authentication, value.getObjectType(), value));
    }

}
