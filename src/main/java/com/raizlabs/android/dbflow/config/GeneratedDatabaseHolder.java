package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.tables.typeconverters.WifiInterfaceTypeDbConverter;

import java.util.Date;

/**
 * The holder FlowManager.init loads: registers the type converters the table adapters look up, then
 * NiceDatabase with all its adapters and migrations.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Date.class, new DateConverter());
    typeConverters.put(WifiInterfaceType.class, new WifiInterfaceTypeDbConverter());
    new NiceDatabaseNiceDatabase_Database(this);
  }
}
