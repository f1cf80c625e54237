/*
 * Describes one bank service instance built from a JSON record, plus the binder interface and
 * ServiceConnection used to reach it. It exposes its values through the LabelSource getters. The
 * constructor reads the JSON once and translates the "type" code into a card-kind label;
 * afterwards the object only hands stored values back.
 */
package app.service;

import android.content.ServiceConnection;

import app.model2.LabelSource;

import pay.hce.aidl.BankService;

import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class ServiceInfo implements LabelSource
{
    
    private String key;
    
    //编号
    private String serviceNum;
    
    /**
     * 服务名称
     */
    private String serviceName;
    
    /**
     * 服务类型
     */
    private String serviceType;
    
    /**
     * 服务卡种
     */
    private String serviceKind;
    
    /**
     * 实例编号
     */
    private String instanceNum;
    
    /**
     * 远程的callback
     */
    private BankService callback;
    
    private ServiceConnection connection;
    
    /**
     * The JSON keys read are num, name, type and instNum; key, callback and conn are stored as
     * given.
     */
    public ServiceInfo(JSONObject json, String key, BankService callback, ServiceConnection conn)
    {
        this.serviceNum = JsonUtil.optString(json, "num");
        this.serviceName = JsonUtil.optString(json, "name");
        this.serviceType = JsonUtil.optString(json, "type");
        
        String cardType = JsonUtil.optString(json, "type");
        // The "type" value is read a second time for this mapping. code01 gives label2, code02
        // gives label1, and code03 and code04 give label3 and label4. Any other value yields an
        // empty string.
        if (CardType.cardTypeCode01.equals(cardType))
        {
            this.serviceKind = CardType.cardTypeLabel2;
        }
        else if (CardType.cardTypeCode02.equals(cardType))
        {
            this.serviceKind = CardType.cardTypeLabel1;
        }
        else if (CardType.cardTypeCode03.equals(cardType))
        {
            this.serviceKind = CardType.cardTypeLabel3;
        }
        else if (CardType.cardTypeCode04.equals(cardType))
        {
            this.serviceKind = CardType.cardTypeLabel4;
        }
        else
        {
            this.serviceKind = "";
        }
        
        this.instanceNum = JsonUtil.optString(json, "instNum");
        this.key = key;
        this.callback = callback;
        this.connection = conn;
    }
    
    public final String getKey()
    {
        return key;
    }
    
    public final BankService getCallback()
    {
        return callback;
    }
    
    public final ServiceConnection getConnection()
    {
        return connection;
    }

    /**
     * The LabelSource roles are filled crosswise: getName returns the service number,
     * getDisplayText the instance number, getSubtitle the card kind, getExtra the service name and
     * getUrl the raw type.
     */
    @Override
    public final String getName()
    {
        return serviceNum;
    }

    @Override
    public final String getDisplayText()
    {
        return instanceNum;
    }

    @Override
    public final String getSubtitle()
    {
        return serviceKind;
    }

    @Override
    public final String getExtra()
    {
        return serviceName;
    }

    @Override
    public final String getUrl()
    {
        return serviceType;
    }
    
}
