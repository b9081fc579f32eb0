/*
 * Turns a string into a boxed value of the type chosen by a numeric code. It yields null for
 * unknown codes or for text that does not parse.
 */
package app.logging.impl;

public final class TypeResolver {

	// Type codes: 1 int, 2 long, 3 string, 4 boolean, 5 float, 6 double
	public static Object resolve(int type, String val)  {
		    Object ret = null;
		    try {
                 switch (type) {
                    case 3:
                        ret = val;
                        break;
                    case 1:
					    // Parses as a decimal int, so "42" gives 42, while "4.2" or "3000000000"
					    // (over Integer.MAX_VALUE) throws and ends in the catch.
					    int valInt = Integer.valueOf(val);
                        ret = Integer.valueOf(valInt);
                        break;
                    case 2:
					    long valLong = Long.valueOf(val);
                        ret = Long.valueOf(valLong);
                        break;
                    case 5:
					    float valFloat = Float.valueOf(val);
                        ret = Float.valueOf(valFloat);
                        break;
                    case 6:
					    double valDouble = Double.valueOf(val);
                        ret = Double.valueOf(valDouble);
                        break;
                    case 4:
                        // Never throws: only "true" in any letter case gives true, so "yes" or
                        // null give false.
                        boolean valBoolean = Boolean.valueOf(val);
                        ret =  Boolean.valueOf(valBoolean);
                        break;
                    default:
                        Logger.error("MicroMsg.SDK.PluginProvider.Resolver", "unknown type");
                        ret = null;
                }

            } catch (Exception e) {
                // Null text for a numeric code lands here too. A caller cannot tell a failed parse
                // from an unknown code, because both return null.
                Logger.error("MicroMsg.SDK.PluginProvider.Resolver", "resolveObj exception:" + e.getMessage());
                ret = null;

            }
		return ret;

	}


}
