package it.elretra.appoview.libraryt4.msg.info.Value;

import it.elretra.appoview.libraryt4.msg.T4Command;

/**
 * &lt;code&gt;model T4MenuEntry&lt;/code&gt;<pre>
 * 
 * Menu Entry is a collection item of the menu
 * Item:
 *   8 fields:
 *     - user can set
 *     - user can get
 *     - installer can set
 *     - installer can get
 *     - is group of functions
 *     - indentation level
 *     - command key
 *     - original command value (16 bit value)
 *  
 *  y = Yes
 *  
 * </pre>
 */
public class T4MenuEntry {
    /**
     * The minimum number of fields the constructor reads.
     */
    public static final int MINIMUM_DATA_REQUIRED = 8;

    /**
     * These defaults remain when menuData is null or has fewer than 8 fields: indentation 0, key
     * -1, command INVALID_COMMAND and every flag false.
     */
    int indentation = 0;
    int commandKey = -1;
    T4Command command = T4Command.INVALID_COMMAND;
    boolean userCanSet, userCanGet, installerCanSet, installerCanGet, isGroupOfFunctions;
    int originalCommandValue;

    /**
     *
     * @param menuData  Contiene i flag, l'indentazione la chiave del comando, il codice del comando.
     */
    public T4MenuEntry(String[] menuData) {
        if (menuData != null && menuData.length >= MINIMUM_DATA_REQUIRED){
            //contiene 8 valori: 5 Flags e 3 valori numerici
            this.userCanSet = "y".equals(menuData[0]);
            this.userCanGet = "y".equals(menuData[1]);
            this.installerCanSet = "y".equals(menuData[2]);
            this.installerCanGet = "y".equals(menuData[3]);
            this.isGroupOfFunctions = "y".equals(menuData[4]);
            // Each number is parsed on its own, so one bad field keeps its default without
            // affecting the others.
            try {
                this.indentation = Integer.parseInt(menuData[5]); //livello di profondità
            } catch (Exception e){ }
            try {
                this.commandKey = Integer.parseInt(menuData[6]); // id into the menu
            } catch (Exception e){ }
            try {
                // Keeps the low 16 bits: "-1" becomes 65535 and "70000" becomes 4464 (0x1170).
                this.originalCommandValue = Integer.parseInt(menuData[7]) & 0xffff;
            } catch (Exception e){ }
            // Resolved after parsing, so an unparsable key is looked up as -1.
            this.command = T4Command.valueOf(commandKey);
        }
    }

    @Override
    public String toString() {
        // %04x pads the value to four hex digits before upper-casing, so 10 prints as 000A and
        // 4464 as 1170.
        return "" + userCanSet + "\t" + userCanGet + "\t" + installerCanSet + "\t" + installerCanGet + "\t" + isGroupOfFunctions + "\t" + indentation + "\t" + commandKey + "\t" + String.format("%04x", originalCommandValue).toUpperCase() + "\t" + command.getDescription() + "\t" + command;
    }

    /**
     *
     * @return A {@link T4Command } type that contains the command.
     */
    public T4Command getCommandT4() {
        return command;
    }

    /**
     *
     * @return A {@code boolean} that contains true if the user can set.
     */
    public boolean isUserCanSet() {
        return userCanSet;
    }

    /**
     *
     * @return A {@code boolean} that contains true if the user can get.
     */
    public boolean isUserCanGet() {
        return userCanGet;
    }

    /**
     *
     * @return A {@code boolean} that contains true if the installer can set.
     */
    public boolean isInstallerCanSet() {
        return installerCanSet;
    }

    /**
     *
     * @return A {@code boolean} that contains true if the installer can get.
     */
    public boolean isInstallerCanGet() {
        return installerCanGet;
    }

    /**
     *
     * @return A {@code boolean} that contains true if the menu is a group of functions.
     */
    public boolean isGroupOfFunctions() {
        return isGroupOfFunctions;
    }

    /**
     *
     * @return A {@code integer} that contains the indentation value.
     */
    public int getIndentation(){
        return indentation;
    }

    /**
     *
     * @return A {@code integer} that contains the menu command ID value.
     */
    public int getCommandKey(){
        return commandKey;
    }

    /**
     *
     * @return A {@link String } type that contains the command description.
     */
    public String getCommandDescription(){
        return command.getDescription();
    }

    /**
     *
     * @return A {@link String } type that contains the command name.
     */
    public String getCommandAlias(){
        return command.toString();
    }

    /**
     *
     * @return A {@code integer} that contains the 16 bit value of the command.
     */
    public int getOriginalCommandValue(){
        return originalCommandValue;
    }

}
