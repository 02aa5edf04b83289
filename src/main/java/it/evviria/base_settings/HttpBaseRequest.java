/*
 * Serializable description of an HTTP call handed to BaseApplication.sendNetworkRequest;
 * subclasses give method, URL, body and response class, while headers default to null and both
 * flags to false.
 */
package it.evviria.base_settings;

import java.io.Serializable;
import java.util.Map;

public abstract class HttpBaseRequest implements Serializable {

   public Map<String, String> getHeaders() {
      return null;
   }


   public abstract String getMethod();


   public abstract String getUrl();



   public abstract Class getReturnResponse();


   public abstract String getBody();


   public boolean isForceWifiNetworkForConnection() {
      return false;
   }


   public boolean isManuals() {
      return false;
   }

}
