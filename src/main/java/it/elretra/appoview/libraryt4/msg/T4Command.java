/*
 * Catalogues integer command codes, pairing each with a readable description, a BusProtocols
 * value, an optional T4Info entry and a flag saying whether an info request is needed. Constants
 * are built through a chain of private constructors that all end in the five-argument one. The
 * shorter forms fill in defaults: the DMP protocol, no T4Info, and an info request flag of true.
 * valueOf(int) turns a raw code back into a constant by scanning in declaration order and falls
 * back to INVALID_COMMAND. The stored attributes are exposed only through getters; no setters are
 * declared.
 */
package it.elretra.appoview.libraryt4.msg;

import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.BusProtocols;

/**
 * Declaration order matters here: valueOf(int) returns the first constant whose code matches.
 * Moving a constant above another with the same code therefore changes which one a lookup
 * produces.
 */
public enum T4Command {
    /**
     * Sentinel that valueOf(int) returns for unknown codes. The literal 0xFFFFFFFF is the int -1,
     * so valueOf(-1) also yields this constant. It is built with the two-argument constructor, so
     * it gets DMP, no T4Info and an info request flag of true.
     */
    INVALID_COMMAND(0xFFFFFFFF, "Invalid"),

    // Commands
    CTRL_RESET(0x73F5AA, "Reset last command", BusProtocols.DEP),
    /**
     * Each command in this block, starting with CTRL_RESET above, passes BusProtocols.DEP through
     * the three-argument protocol constructor. It therefore has a null T4Info and
     * isInfoRequestNeeded() returns true. These are the only constants with a protocol other than
     * DMP.
     */
    CTRL_STEP_STEP(0x73F604, "Step step", BusProtocols.DEP),
    CTRL_STOP(0x6EE70F, "Stop manouver", BusProtocols.DEP),
    CTRL_OPEN(0x3E1979, "Open", BusProtocols.DEP),
    CTRL_CLOSE(0x6A3B6F, "Close", BusProtocols.DEP),
    CTRL_OPEN_PARTIAL_1(0x39B8C2, "Partial open 1", BusProtocols.DEP),
    CTRL_OPEN_PARTIAL_2(0x8D5CAF, "Partial open 2", BusProtocols.DEP),
    CTRL_OPEN_PARTIAL_3(0x15F4D5, "Partial open 3", BusProtocols.DEP),
    CTRL_CLOSE_PARTIAL_1(0x51449D, "Partial close 1", BusProtocols.DEP),
    CTRL_CLOSE_PARTIAL_2(0x73F5AC, "Partial close 2", BusProtocols.DEP),
    CTRL_CLOSE_PARTIAL_3(0x3161A7, "Partial close 3", BusProtocols.DEP),
    CTRL_STEP_STEP_CONDOMINIUM(0x73F60D, "Step step condominium", BusProtocols.DEP),
    CTRL_STEP_STEP_HIGH_PRIORITY(0x73F5B5, "Step step high priority", BusProtocols.DEP),
    CTRL_OPEN_BLOCK(0x648296, "Open block", BusProtocols.DEP),
    CTRL_CLOSE_BLOCK(0x8D3D78, "Close block", BusProtocols.DEP),
    CTRL_BLOCK(0x0FCB83, "Block", BusProtocols.DEP),
    CTRL_UNBLOCK(0x20CCBE, "Unblock", BusProtocols.DEP),
    CTRL_TIMER_COURTESY_LIGHT(0x73F602, "Timer courtesy light", BusProtocols.DEP), // time-settable courtesy light cmd
    CTRL_ON_OFF_COURTESY_LIGHT(0x73F665, "On/Off Courtesy light", BusProtocols.DEP), // on-off courtesy light cmd
    CTRL_STEP_STEP_MASTER_DOOR(0x73F64F, "Step step master door", BusProtocols.DEP), // special: for owner driver/leaf
    CTRL_OPEN_MASTER_DOOR(0x73F5E1, "Open master door", BusProtocols.DEP), // special: for owner driver/leaf
    CTRL_CLOSE_MASTER_DOOR(0x73F69C, "Close master door", BusProtocols.DEP), // special: for owner driver/leaf
    CTRL_STEP_STEP_SLAVE_DOOR(0x73F618, "Step step slave door", BusProtocols.DEP), // special: for receiver of owner command
    CTRL_OPEN_SLAVE_DOOR(0x73F686, "Open slave door", BusProtocols.DEP), // special: for receiver of owner command
    CTRL_CLOSE_SLAVE_DOOR(0x73F5C0, "Close slave door", BusProtocols.DEP), // special: for receiver of owner command
    CTRL_UNBLOCK_AND_OPEN(0x73F67B, "Unblock and open", BusProtocols.DEP),
    CTRL_UNBLOCK_AND_CLOSE(0x73F5F7, "Unblock and close", BusProtocols.DEP),
    CTRL_OPNC_ON(0x73F6BD, "Photo bluebus ON", BusProtocols.DEP),
    CTRL_OPNC_OFF(0x73F644, "Photo bluebus OFF", BusProtocols.DEP),
    CTRL_LOOP_ON(0x73F623, "Loop ON", BusProtocols.DEP),
    CTRL_LOOP_OFF(0x73F5CB, "Loop OFF", BusProtocols.DEP),
    CTRL_ALT(0x73F6C8, "Alt", BusProtocols.DEP),
    CTRL_FOTO_OPEN(0x73F670, "Photo open", BusProtocols.DEP),
    CTRL_FOTO(0x73F6A7, "Photo", BusProtocols.DEP),
    CTRL_FOTO_1(0x73F5D6, "Photo 1", BusProtocols.DEP),
    CTRL_FOTO_2(0x73F62E, "Photo 2", BusProtocols.DEP),
    CTRL_FOTO_3(0x73F65A, "Photo 3", BusProtocols.DEP),
    CTRL_EMERGENCY_ALT(0x73F639, "Emergency alt", BusProtocols.DEP),
    CTRL_EMERGENCY_COMMAND(0x73F691, "Emergency command", BusProtocols.DEP),
    CTRL_INTERLOCKING_ALT(0x73F5EC, "Interlocking alt", BusProtocols.DEP),
    CTRL_SBA_SENSOR(0x73F6B2, "SBA Sensor",BusProtocols.DEP),
    CTRL_EMERGENCY_OPEN(0x1302C2, "Emergency open", BusProtocols.DEP), // on-off for open Emergency Function
    CTRL_EMERGENCY_CLOSE(0x20C561, "Emergency close", BusProtocols.DEP), // on-off for close Emergency Function
    CTRL_TESTING_STEP_STEP(0x20C562, "Step-Sep command for Testing", BusProtocols.DEP), // step-step for testing
    CTRL_MAN_PRESENT_STOP_MOTOR_1(0x70C6A5, "Man present stop motor 1", BusProtocols.DEP), // man-present commands
    CTRL_MAN_PRESENT_OPEN_MOTOR_1(0x70C558, "Man present open motor 1", BusProtocols.DEP),
    CTRL_MAN_PRESENT_CLOSE_MOTOR_1(0x70C636, "Man present close motor 1", BusProtocols.DEP),
    CTRL_MAN_PRESENT_STOP_MOTOR_2(0x70C542, "Man present stop motor 2", BusProtocols.DEP),
    CTRL_MAN_PRESENT_OPEN_MOTOR_2(0x70C54D, "Man present open motor 2", BusProtocols.DEP),
    /**
     * Last DEP entry; every constant declared after it uses DMP.
     */
    CTRL_MAN_PRESENT_CLOSE_MOTOR_2(0x70C5C7, "Man present close motor 2", BusProtocols.DEP),

    // Standard functions
    STD_ROOT_MENU(0x603F6A, "Root menu"),
    /**
     * Standard functions that carry a T4Info, like this one, pass false for the info request flag.
     * Those without one, such as STD_PROFILE, use the two-argument form and get true.
     * isInfoRequestNeeded() therefore separates the two groups.
     */
    STD_ADDRESS(0x7A352C, "Address", T4Info.I_STD_ADDRESS, false),
    STD_ENDPOINT(0x18F4C0, "Endpoint", T4Info.I_STD_ENDPOINT, false),
    STD_MULTICAST_ADDRESS(0x6CAC1D, "Multicast", T4Info.I_STD_GROUP, false),
    STD_PROFILE(0x447D4D, "Profile"),
    STD_BUFFER_SIZE(0x00F581, "Buffer size"),
    STD_MAC(0x73D171, "MAC", T4Info.I_STD_MAC, false),
    STD_MAKER(0x871080, "Maker"),
    STD_PRODUCT(0x741A15, "Product"),
    STD_HARDWARE_VERSION(0x901385, "Hardware version"),
    STD_FIRMWARE_VERSION(0x59DD62, "Firmware version"),
    STD_DESCRIPTION(0x6AF791, "Description", T4Info.I_STD_DESCRIPTION, false),
    /**
     * Shares both the code 0x6AF791 and the T4Info of STD_DESCRIPTION. STD_DESCRIPTION is declared
     * first, so valueOf(0x6AF791) returns STD_DESCRIPTION, never this constant. This constant is
     * reached only by referring to it directly, not by decoding a received code.
     */
    STD_RADIO_DESCRIPTION(0x6AF791 /* DESCRIPTION */, "Description", T4Info.I_STD_DESCRIPTION, false),
    STD_MENU(0x857B7D, "Menu"),
    STD_INFO_FUNCTION(0x222FA5, "Info function"),
    STD_FUNCTION_AUTHORIZATION(0x68D96A, "Function authorization"),
    /**
     * Both password entries use I_STD_PASSWORD, so only their codes, 0x3D5C7B and 0x582142, tell
     * them apart.
     */
    STD_INSTALLER_PASSWORD(0x3D5C7B, "Installer password", T4Info.I_STD_PASSWORD, false),
    STD_USER_PASSWORD(0x582142, "User password", T4Info.I_STD_PASSWORD, false),
    /**
     * The Wi-Fi entries reuse I_STD_DESCRIPTION rather than a dedicated T4Info, so getInfo()
     * cannot distinguish them from STD_DESCRIPTION.
     */
    STD_WIFI_MAC(0x582143, "WIFI MAC address", T4Info.I_STD_DESCRIPTION, false),
    STD_WIFI_SETUP_CODE(0x582144, "WIFI SETUP code", T4Info.I_STD_DESCRIPTION, false),

    // Control functions
    CTRL_ACCELERATION(0x13715D, "Acceleration"),
    /**
     * Control functions use the two-argument constructor unless noted: DMP, null T4Info and an
     * info request flag of true.
     */
    CTRL_ACTIVATE_RECEIVER(0x25088A, "Activate receiver"),
    CTRL_ALWAYS_CLOSE(0x76C183, "Always close (activation)"),
    CTRL_ALWAYS_CLOSE_MODE(0x221716, "Mode Always close"),
    CTRL_ALWAYS_CLOSE_TIME(0x91BE85, "Time Always close"),
    CTRL_ALWAYS_INVERT(0x7E42F3, "Always Invert"),
    CTRL_SEARCH_DEVICES(0x54F13B, "Search devices"),
    CTRL_FUNCTION_MODE(0x54F139, "Function mode"),
    CTRL_MODE_DELAY_INVERSION_FOTO(0x54F137, "Mode delay inversion foto"),
    CTRL_AUTOMATIC_CLOSE(0x24017C, "Automatic close"),
    CTRL_AUTOMATIC_WORKING_1(0x4E89A3, "Automatic working 1"),
    CTRL_AUTOMATION_STATUS(0x8A8A56, "State automation"),
    CTRL_AUTOMATION_SLAVE_STATUS(0x1471CB, "Slave state automation"),
    CTRL_AUTOMATION_TYPE(0x106AE3, "Type automation"),
    CTRL_BALANCING(0x93B5EC, "Balancing"),
    CTRL_BLOCK_AUTOMATISM(0x80F7F9, "Block automatism"),
    CTRL_INTERNAL_RADIO_INH(0x80F7FA, "Internal radio switch"),
    CTRL_BRAKE_MODE(0x5F8FC2, "Brake mode"),
    CTRL_BRAKING_LEVEL(0x396A52, "Braking level"),
    CTRL_BURGLARY_LOOP_DETECT(0x2EE0C3, "Loop Burglary function"),
    CTRL_CMD_QUOTA(0x851CB2, "Command go to position"),
    CTRL_COMPENSATION_SENSIBLE_BORDER(0x4EFEA0, "Compensation sensible border"),
    CTRL_DECELERATION(0x230CE6, "Deceleration"),
    CTRL_DECELERATION_FORCE(0x22DA72, "Deceleration force"),
    CTRL_DECELERATION_FORCE_CLOSING(0x3C1A72, "Deceleration closing force"),
    CTRL_DECELERATION_FORCE_OPENING(0x1B8251, "Deceleration opening force"),
    CTRL_DECELERATION_POSITION_CLOSING(0x2F024B, "Deceleration closing position"),
    CTRL_DECELERATION_POSITION_INTERMEDIATE(0x25193B, "Deceleration intermediate position"),
    CTRL_DECELERATION_POSITION_OPENING(0x8648DF, "Deceleration opening position"),
    CTRL_DECELERATIONS(0x311BD2, "Decelerations"),
    CTRL_DELETE_MAPS_IN_MEMORY(0x55B335, "Delete maps in memory"),
    CTRL_DELETE_PARAMETERS(0x06C107, "Delete parameters"),
    /**
     * The explicit false makes this the only control function in the block whose
     * isInfoRequestNeeded() returns false.
     */
    CTRL_DIAGNOSTICS_BLUEBUS_DEVICES(0x8D8497, "Diagnostics BlueBus devices", false),
    CTRL_DIAGNOSTICS_HARDWARE(0x5DF86D, "Diagnostics hardware"),
    CTRL_DIAGNOSTICS_INPUT_OUTPUT(0x78A086, "Diagnostics inputs / outputs"),
    CTRL_DIAGNOSTICS_INVERTER(0x753567, "Diagnostics inverter"),
    CTRL_DIAGNOSTICS_OTHER(0x12BDA4, "Diagnostics other"),
    CTRL_DIAGNOSTICS_VISUAL(0x12BDA5, "Diagnostics visual"),
    CTRL_DISABLE_CONTROL(0x278647, "Disable control"),
    CTRL_DISCHARGING_CLOSING(0x878924, "Discharging closing"),
    CTRL_DISCHARGING_OPENING(0x8F0551, "Discharging opening"),
    CTRL_EMERGENCY_DECELERATION(0x1B8660, "Emergency deceleration"),
    CTRL_EMERGENCY_MODE(0x8972FE, "Emergency mode"),
    CTRL_FORCE_AUTOMATIC_MAXIMUM(0x079A63, "Maximum automatic force"),
    CTRL_FORCE_AUTOMATIC_MINIMUM(0x43CF98, "Minimum automatic force"),
    CTRL_FORCE_AUTOMATIC_SLOWING_DOWN_MAXIMUM(0x438175, "Automatic strength for minimum slow down"),
    CTRL_FORCE_AUTOMATIC_SLOWING_DOWN_MINIMUM(0x43F6AA, "Automatic strength for maximum slow down"),
    CTRL_FORCE_CLOSING(0x3BEE9F, "Closing force"),
    CTRL_FORCE_CRUISE(0x4B8159, "Cruise force"),
    CTRL_FORCE_MANAGEMENT(0x1C78A9, "Management force (mode)"),
    CTRL_FORCE_OPENING(0x732E40, "Opening force"),
    CTRL_WEIGHT(0x44F0BD,"Weight"),
    CTRL_HEATING(0x44F0BE,"Heating"),
    CTRL_BURGLARY_MODE(0x44F0BF,"Anti-burglary Mode"),
    CTRL_INITIAL_DECELERATION_DURING_CLOSING(0x7DE66E, "Initial deceleration during closing"),
    CTRL_INITIAL_DECELERATION_DURING_OPENING(0x356165, "Initial deceleration during opening"),
    CTRL_INPUT(0x608029, "Input"),
    CTRL_INPUT_1(0x60802A, "Input 1"),
    CTRL_INPUT_2(0x7E6ABF, "Input 2"),
    CTRL_INPUT_3(0x8CFC26, "Input 3"),
    CTRL_INPUT_4(0x65CC5A, "Input 4"),
    CTRL_INPUT_5(0x65CC5B, "Input 5"),
    CTRL_INPUT_6(0x65CC5C, "Input 6"),
    CTRL_INSTALLATIONS_TYPE(0x4B7C73, "Type of installation"),
    CTRL_INTERMEDIATE_DECELERATION_DELETE(0x75157A, "Delete intermediate deceleration"),
    CTRL_INTERMEDIATE_POSITION(0x97CF99, "Intermediate position"),
    CTRL_INTERMEDIATE_POSITION_1(0x97CF9A, "Intermediate position 1"),
    CTRL_INTERMEDIATE_POSITION_2(0x3ACCD0, "Intermediate position 2"),
    CTRL_INTERMEDIATE_POSITION_3(0x7654D4, "Intermediate position 3"),
    CTRL_INVERT_MOVEMENT_DIRECTION(0x81142F, "Invert movement direction"),
    CTRL_INVERTER_MODE(0x6841A5, "Inverter Mode"),
    CTRL_KEY_LOCK(0x365415, "Keylock"),
    CTRL_LOG_8_MANEUVERS(0x423762, "Log last 8 maneuvers"),
    CTRL_ADVANCED_LOG(0x423764, "Last 8 Advanced diagnostics status"),
    CTRL_LOG_TEST_1(0x425E73, "Log test 1"),
    CTRL_LOG_TEST_2(0x422F96, "Log test 2"),
    CTRL_LOG_TEST_3(0x42104E, "Log test 3"),
    CTRL_LOG_TEST_4(0x41E941, "Log test 4"),
    CTRL_LOOP_ACTIVATION_MODE(0x0AAD71, "Mode activation loop"),
    CTRL_LOOP_ACTIVATION_TIME(0x105F83, "Time activation loop"),
    CTRL_LOOP_CALIBRATION(0x95F2A2, "Calibration loop"),
    CTRL_LOOP_FREQUENCY_VIEW(0x2B3CB0, "View frequency loop"),
    CTRL_PRESS_TEST(0x2B3CB1, "View pressure test"),
    CTRL_LOOP_RECALIBRATION_TIME(0x187A16, "Time loop recalibration"),
    CTRL_LOOP_SENSIBILITY(0x375B81, "Sensibility loop"),
    CTRL_LOOP_SUPPLY(0x1D3FAC, "Supply loop"),
    CTRL_LOOP_WORKING_ACTIVATE(0x53D023, "Activate loop working"),
    CTRL_LOOP_WORKING_MODE(0x3E1E40, "Mode loop working"),
    CTRL_MAINTENANCE_MANAGEMENT(0x342EFD, "Maintenance management"),
    CTRL_MAINTENANCE_MANEUVERS_COUNTER(0x3A0E81, "Maintenance maneuvers counter"),
    CTRL_MAINTENANCE_MANEUVERS_DELETE(0x48594E, "Delete mainteance maneuvers"),
    CTRL_SENSITIVITY_INTERVENTION_TIME(0x48594F, "Sensitivity Intervention Time"),
    CTRL_MANAGEMENT_DISCHARGING_CLOSING(0x478ECF, "Management discharging closing"),
    CTRL_MANAGEMENT_DISCHARGING_OPENING(0x5159CB, "Management discharging opening"),
    CTRL_MANEUVERS_COUNTER(0x44C025, "Total maneuvers counter"),
    CTRL_MANUAL_FORCE(0x4C8807, "Manual force"),
    CTRL_MINIMUM_FREQUENCY(0x4C873F, "Minimum frequency"),
    CTRL_MODE_COMMAND(0x4C8812, "Mode command"),
    CTRL_MODE_COMMAND_ALT_CLOSE(0x194B2E, "Mode command ALT close"),
    CTRL_MODE_COMMAND_ALT_OPEN(0x4DDE98, "Mode command ALT open"),
    CTRL_MODE_COMMAND_ALT_PRECLOSING(0x049DB5, "Mode command ALT pre closing"),
    CTRL_MODE_COMMAND_EMERGENCY(0x049DB6, "Mode command emergency"),
    CTRL_MODE_COMMAND_CLOSE(0x977B03, "Mode command CLOSE"),
    CTRL_MODE_COMMAND_OPEN(0x7D4604, "Mode command OPEN"),
    CTRL_MODE_COMMAND_OPEN_PARTIAL(0x59D7D4, "Mode command PARTIAL OPEN"),
    CTRL_MODE_COMMAND_PHOTO_1(0x9619BF, "Mode command PHOTO 1"),
    CTRL_MODE_COMMAND_PHOTO_3(0x82D5C6, "Mode command PHOTO 3"),
    CTRL_MODE_COMMAND_PHOTO_CLOSE(0x239D7C, "Mode command PHOTO CLOSE"),
    CTRL_MODE_COMMAND_PHOTO_OPEN(0x5C81D8, "Mode command PHOTO OPEN"),
    CTRL_MODE_COMMAND_REVERSE_OBSTACLE_CLOSE(0x5D13BF, "Mode command REV. OBSTACLES close"),
    CTRL_MODE_COMMAND_REVERSE_OBSTACLE_DURING_CLOSING(0x1941FC, "Mode command n. reverse obstacle during closing"),
    CTRL_INPUT_AUX_TYPE(0x8771FD,"Input AUX type"),
    CTRL_MODE_COMMAND_REVERSE_OBSTACLE_DURING_OPENING(0x20C12E, "Mode command n. reverse obstacle during opening"),
    CTRL_MODE_COMMAND_REVERSE_OBSTACLE_OPEN(0x188BA9, "Mode command REV. OBSTACLES open"),
    CTRL_MODE_COMMAND_STEPSTEP(0x3329FD, "Mode command STEP-STEP"),
    CTRL_MODE_COMMAND_STOP(0x468E54, "Mode command STOP"),
    CTRL_MODE_INPUT_PAUSE_TIME(0x6DD514, "Mode input for Pause time"),
    CTRL_MODE_INPUT_RECLOSE_AFTER_PHOTO(0x4E70A7, "Mode input for Reclose after photo"),
    CTRL_MODE_SLAVE(0x452C7A, "Mode slave"),
    CTRL_MODE_TRAFFIC_LIGHT_BLUEBUS(0x8B90B3, "Mode traffic light BlueBus"),
    CTRL_OUTPUT(0x7610AC, "Output"),
    CTRL_OUTPUT_1(0x238914, "Output 1"),
    CTRL_OUTPUT_2(0x8D564E, "Output 2"),
    CTRL_OUTPUT_3(0x559323, "Output 3"),
    CTRL_OUTPUT_4(0x559324, "Output 4"),
    CTRL_OUTPUT_5(0x559325, "Output 5"),
    CTRL_OUTPUT_6(0x559326, "Output 6"),
    CTRL_PAUSE_TIME(0x0ED1A5, "Pause time"),
    CTRL_PEDESTRIAN_POSITION_OPENING_1(0x459C77, "Pedestrian opening position 1"),
    CTRL_PEDESTRIAN_POSITION_OPENING_2(0x60ABAA, "Pedestrian opening position 2"),
    CTRL_PEDESTRIAN_POSITION_OPENING_3(0x3D5D54, "Pedestrian opening position 3"),
    CTRL_PHASE_SHIFT_CLOSING(0x6E4264, "Closing phase shift (M1 on M2)"),
    CTRL_PHASE_SHIFT_OPENING(0x597A4D, "Opening phase shift (M2 on M1)"),
    CTRL_POSITION_AMPEROMETRIC_EXCLUSION(0x043B1E, "Position of amperometric exclusion"),
    CTRL_POSITION_CLOSING(0x1C2B95, "Closing position"),
    CTRL_POSITION_CURRENT(0x80C8ED, "Current position"),
    CTRL_POSITION_MAXIMUM_OPENING(0x2BD153, "Maximum opening position"),
    CTRL_POSITION_MINIMUM_CLOSING(0x16607A, "Maximum closing position"),
    CTRL_POSITION_OPENING(0x101E77, "Opening position"),
    CTRL_POSITION_PHOTO_EXCLUSION(0x8312C3, "Position of PHOTO exclusion"),
    CTRL_POSITION_RECOVERY_FOR_SENSIBLE_BORDER(0x2107B4, "Position recovery for sensible border"),
    CTRL_PREFLASHING(0x67D5D8, "Preflashing (activation)"),
    CTRL_PREFLASHING_TIME_CLOSE(0x37D6FF, "Time Preflashing close"),
    CTRL_PREFLASHING_TIME_OPEN(0x9141C0, "Time Preflashing open"),
    CTRL_PULSES_SEGMENT_MAPPING(0x73DBDD, "Pulses per segment mapping"),
    CTRL_QUANTITY_BRIEF_INVERSION(0x87520D, "Quantity brief inversion"),
    CTRL_RADIO_CODES_MANAGEMENT(0x7632C0, "Radio codes management"),
    CTRL_RADIO_CONTROLS_MODE_2(0x284E49, "Radio controls mode 2"),
    CTRL_RECLOSE_AFTER_PHOTO(0x4C4683, "Reclose after photo (activation)"),
    CTRL_RECLOSE_AFTER_PHOTO_MODE(0x4B5C10, "Mode Reclose after photo"),
    CTRL_RECLOSE_AFTER_PHOTO_TIME(0x73D730, "Time Reclose after photo"),
    CTRL_RESERVED_1(0x3BA394, "Reserved 1"),
    CTRL_RESERVED_2(0x66D41C, "Reserved 2"),
    CTRL_RESET_ENCODER(0x2B663F, "Reset encoder"),
    CTRL_SEARCH_BLUEBUS_DEVICES(0x36D55C, "Search Bluebus devices"),
    CTRL_SEARCH_POSITIONS(0x546D08, "Search positions"),
    CTRL_SENSITIVITY_CLOSING(0x6CFEA0, "Closing sensitivity"),
    CTRL_SENSITIVITY_DECELERATION(0x7D2EB6, "Deceleration sensitivity"),
    CTRL_SENSITIVITY_DECELERATION_CLOSING(0x490338, "Deceleration closing sensitivity"),
    CTRL_SENSITIVITY_DECELERATION_OPENING(0x33B1D5, "Deceleration opening sensitivity"),
    CTRL_SENSITIVITY_OBSTACLE(0x186A2D, "Obstacle sensitivity"),
    CTRL_SENSITIVITY_OPENING(0x7D287C, "Opening sensitivity"),
    CTRL_SPEED_CLOSING(0x651144, "Closing speed"),
    CTRL_SPEED_CRUISE(0x247516, "Cruise speed"),
    CTRL_SPEED_DECELERATION(0x778293, "Deceleration speed"),
    CTRL_SPEED_DECELERATION_CLOSING(0x3E9B5F, "Deceleration closing speed"),
    CTRL_SPEED_DECELERATION_OPENING(0x5817A0, "Deceleration opening speed"),
    CTRL_SPEED_OPENING(0x555668, "Opening speed"),
    CTRL_STANDBY_ACTIVATION(0x44C9DB, "Stand-by (activation)"),
    CTRL_STANDBY_ACTIVATION_MODE(0x7317F0, "Mode Stand-by"),
    CTRL_STANDBY_ACTIVATION_TIME(0x2AD9AE, "Time Stand-by"),
    CTRL_STARTING_TORQUE(0x7E44CC, "Starting torque (activation)"),
    CTRL_STARTING_TORQUE_TIME(0x12C232, "Time Starting torque"),
    CTRL_TEST_MODE(0x8D24B7, "Test mode"),
    CTRL_TIME_COURTESY_LIGHT(0x4E624E, "Time courtesy light"),
    CTRL_TIME_ELECTRIC_LOCK(0x7213A2, "Time eletric lock"),
    CTRL_TIME_FLASH(0x6748BA, "Time FLASH"),
    CTRL_TIME_FORCE_OPERATION(0x0C978F, "Time force operation"),
    CTRL_TIME_MAXIMUM_WORK(0x384058, "Time maximum work"),
    CTRL_TIME_SCA(0x17A940, "Time SCA"),
    CTRL_TIME_SUCTION_CUP(0x0C100F, "Time suction cup"),
    CTRL_TRANSFORMATION_RATIO(0x33B227, "Transformation ratio"),
    CTRL_THRESHOLD_ALARM_MAINTENANCE(0x17836C, "Treshold alarm mainteance"),
    CTRL_TYPE_INVERSION(0x76592F, "Type inversion (brief or complete)"),
    CTRL_WATER_HAMMER(0x00C653, "Water hammer"),
    CTRL_WORKING_WITH_2_ENGINES(0x4BA4DA, "Working with 2 engines"),

    // Menu section labels
    CTRL_STR_COMPENSATION_LEVEL(0x002710, "Level compensation"),
    /**
     * Section labels take small codes from 0x002710 upward, far below the other codes shown.
     * Declaration order does not follow code order. valueOf(int) does not depend on that order as
     * long as each code is unique.
     */
    CTRL_STR_DIAGNOSTICS(0x002711, "Diagnostics"),
    CTRL_STR_INSTALLATION(0x002712, "Installation"),
    CTRL_STR_INVERTER(0x002713, "Inverter"),
    CTRL_STR_LOOP_DETECTOR(0x002714, "Loop detector"),
    CTRL_STR_MAINTENANCE(0x002715, "Maintenance"),
    CTRL_STR_OPTIONS(0x002716, "Options"),
    CTRL_STR_PARAMETERS_ADVANCED(0x002717, "Advanced parameters"),
    CTRL_STR_PARAMETERS_MAIN(0x002718, "Main parameters"),
    CTRL_STR_PASSWORD(0x002719, "Password"),
    CTRL_STR_POSITIONS(0x00271A, "Positions"),
    CTRL_STR_SECURITY(0x00271B, "Security"),
    CTRL_STR_SETUP_COMMANDS(0x00271C, "Commands setup"),
    CTRL_STR_SETUP_INPUTS(0x00271D, "Inputs setup"),
    CTRL_STR_SETUP_OUTPUTS(0x00271E, "Outputs setup"),
    CTRL_STR_VERSION_CONFIGURATION(0x00271F, "PCB version / configuration (only barriers)"),
    /**
     * Declared before CTRL_STR_COMMANDS yet holds the highest label code, 0x00272C. Giving a new
     * label one past the last declared label (0x00272B + 1) would collide with this constant.
     * valueOf(int) would then keep returning this one, because it is declared earlier.
     */
    CTRL_STR_MODULAR_CU_VERSION(0x00272C, "Modular control unit board version"),
    CTRL_STR_COMMANDS(0x002720, "Commands"),
    CTRL_STR_POSITION_OPEN_PERSON(0x002721, "Position open person"),
    CTRL_STR_POSITION_INTERMEDIATE(0x002722, "Position intermediate"),
    CTRL_STR_SENSIBILITY_MANAGEMENT(0x002723, "Sensibility management"),
    CTRL_STR_SPEED_MANAGEMENT(0x002724, "Speed management"),
    CTRL_STR_STRENGTH_MANAGEMENT(0x002725, "Strength management"),
    CTRL_STR_ENTRANCE(0x002726, "Entrance"),
    CTRL_STR_CLOSE_AFTER_PHOTO(0x002727, "Close after photo"),
    CTRL_STR_CLOSE_ALWAYS(0x002728, "Close Always"),
    CTRL_STR_STAND_BY(0x002729, "Stand-byy"),
    CTRL_STR_TORQUE(0x00272A, "Torque"),
    CTRL_STR_PRE_FLASHING(0x00272B, "Pre-flashing"),

    // Radio control parameters

    RADIO_DEVICE(0x9854B6, "Device type", T4Info.I_RAD_DEVICE, false),
    RADIO_EXIT_STATE(0x98552F, "Output status", false),
    RADIO_SEND_COMMAND(0x985571, "Send command to output",false),
    /**
     * PIN and the key constants below share I_RAD_UINT_4_BYTES, so getInfo() alone cannot tell
     * them apart; the code value does.
     */
    RADIO_PIN(0x9854A0, "PIN", T4Info.I_RAD_UINT_4_BYTES, false),
    RADIO_CLEAN(0x4AD80E, "Delete parameters in memory", T4Info.I_RAD_CLEAN, false),
    RADIO_CODEINMEMORY(0x635FC5, "Radio code in memory", false),
    RADIO_ACTIVATION(0x3DDB68, "Radio activation", T4Info.I_RAD_ACTIVATION, false),
    RADIO_MEMORY_ACCESS(0x98550E, "Memory access", false),
    RADIO_MANAGE_CERTS(0x9854E2, "Certifies management", T4Info.I_RAD_CERTIFICATES, false),
    RADIO_ALTERA(0x60E7CB, "Altera key", T4Info.I_RAD_UINT_4_BYTES, false),
    RADIO_KEY1_DISTRIBUTOR(0x985495, "Distributor key", T4Info.I_RAD_UINT_4_BYTES, false),
    RADIO_KEY2_INSTALLER(0x338247, "Installer key", T4Info.I_RAD_UINT_4_BYTES, false),
    RADIO_KEY3_INSTALLATION(0x35DF62, "Installation key", T4Info.I_RAD_UINT_4_BYTES, false),
    RADIO_CFG(0x9854F8, "Radio configuration",false),
    RADIO_CFG_CODES(0x98555B, "Radio codes configuration", false),
    RADIO_ENABLED_RADIO_CODE(0x9854AB, "Radio code group enabled", false),
    /**
     * Both timers share I_RAD_TIMER and differ only by code, 0x985545 versus 0x98553A.
     */
    RADIO_TIMER_1(0x985545, "Timer 1", T4Info.I_RAD_TIMER, false),
    RADIO_TIMER_2(0x98553A, "Timer 2", T4Info.I_RAD_TIMER, false),
    RADIO_SEND_CODE(0x9854CC, "Send radio code", false),
    RADIO_PLN2P_ALIAS(0x9854AC, "PLN2+ Alias id", false),
    RADIO_PLN2P_BIND_LIST(0x9854AD, "PLN2+ binding list", false), // binding list
    RADIO_PLN2P_FORWARD_DEP_ENABLE(0x9854AE, "PLN2+ DEP forwarding configuration", false), // config for DEP forwarding
    /**
     * This semicolon closes the constant list so fields, constructors and methods can follow; the
     * comma left before it is allowed in Java.
     */
    ;


    /**
     * Code matched by valueOf(int) and returned by getValue(). It is held as a signed int, so a
     * code with the top bit set, like INVALID_COMMAND's, reads as negative.
     */
    private int     value;
    /**
     * DEP for the command block and DMP everywhere else. Every constructor path sets it to a
     * concrete protocol.
     */
    private BusProtocols protocol;
    /**
     * Null for each constant built without a T4Info, which includes every DEP command, so callers
     * of getInfo() must handle null.
     */
    private T4Info  info;
    /**
     * Backs isInfoRequestNeeded(). The two- and three-argument constructors that take no flag set
     * it to true.
     */
    private boolean doInfoRequest;
    /**
     * Label text. It is not unique: STD_DESCRIPTION and STD_RADIO_DESCRIPTION both use
     * "Description", so it cannot serve as a lookup key.
     */
    private String  description;

    /**
     * Linear lookup from a raw code to its constant. values() returns a fresh array of the
     * constants in declaration order, so each call copies and scans them. When codes are
     * duplicated the earlier constant wins; for example, 0x6AF791 gives STD_DESCRIPTION. Any
     * unmatched code, such as 0, returns INVALID_COMMAND rather than null. This overloads the
     * compiler-generated valueOf(String), which looks up by constant name and throws for unknown
     * names.
     */
    public static T4Command valueOf(int value) {
        for( T4Command command: values()) {
            if ( command.value == value) {
                return command;
            }
        }
        // Reached only when nothing matched. A code of -1 has already returned INVALID_COMMAND
        // inside the loop, since that constant is declared first.
        return INVALID_COMMAND;
    }

    /**
     * Delegates to the three-argument protocol constructor with DMP, which supplies a null T4Info
     * and an info request flag of true.
     */
    private T4Command(int value, String description) {
        this(value, description, BusProtocols.DMP);
    }

    /**
     * Keeps DMP and no T4Info but lets the constant choose the flag. The radio parameters without
     * a T4Info and CTRL_DIAGNOSTICS_BLUEBUS_DEVICES use it to pass false.
     */
    private T4Command(int value,  String description, boolean doInfoRequest)  {
        this(value, description, BusProtocols.DMP, null, doInfoRequest);
    }

    /**
     * DMP with an explicit T4Info and flag. Every constant that uses this form passes false.
     */
    private T4Command(int value,  String description, T4Info info, boolean doInfoRequest) {
        this(value, description, BusProtocols.DMP, info, doInfoRequest);
    }

    /**
     * Chosen protocol, null T4Info and a flag fixed at true. The DEP command block and, via the
     * two-argument form, every plain DMP entry end up here.
     */
    private T4Command(int value, String description, BusProtocols protocol) {
        this(value,  description, protocol, null, true);
    }

    /**
     * Chosen protocol, null T4Info and an explicit flag; it delegates straight to the full
     * constructor.
     */
    private T4Command(int value, String description, BusProtocols protocol, boolean doInfoRequest) {
        this(value,  description, protocol, null, doInfoRequest);
    }

    /**
     * Every other constructor ends here, so this is where all five fields are assigned. A new
     * field must be set here and given a default in each delegating form, or the shorter
     * constructors leave it at its Java default.
     */
    private T4Command(int value,  String description, BusProtocols protocol, T4Info info, boolean doInfoRequest) {
        this.value = value;
        this.protocol = protocol;
        this.info = info;
        this.doInfoRequest = doInfoRequest;
        this.description = description;
    }

    /**
     * Raw code. valueOf(getValue()) returns this constant unless an earlier constant shares the
     * code, as with STD_RADIO_DESCRIPTION.
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns DEP for the command block and DMP for the rest, including INVALID_COMMAND.
     */
    public BusProtocols getProtocol() {
        return protocol;
    }

    /**
     * Null when the constant was built without a T4Info, for example CTRL_OPEN, CTRL_PAUSE_TIME or
     * INVALID_COMMAND.
     */
    public T4Info getInfo() {
        return info;
    }

    /**
     * Plain label text as given to the constructor. Because labels repeat, map a constant back
     * from its code rather than from this text.
     */
    public String getDescription() {
        return description;
    }

    /**
     * True for every constant built through a form without a flag. It is false for the STD and
     * RADIO entries that carry a T4Info, the radio entries built with an explicit flag, and
     * CTRL_DIAGNOSTICS_BLUEBUS_DEVICES.
     */
    public boolean isInfoRequestNeeded() {
        return doInfoRequest;
    }
}
