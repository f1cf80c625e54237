package app.tsm.cloud;

import app.tsm.cmcc.CmccChannel;

/**
 * Card reader of the cloud TSM app (cn.gov.pbc.tsm.client.mobile.andorid), which offers the same
 * APDU service contract as the SIM reader.
 */
public final class CloudTsmClient extends CmccChannel {

    public CloudTsmClient() {
        super("cn.gov.pbc.tsm.client.mobile.andorid");
    }
}
