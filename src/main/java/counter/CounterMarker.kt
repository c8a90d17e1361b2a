/*
 * Declares an empty class with no fields, methods or behavior.
 */
package counter

class CounterMarker
{

}
