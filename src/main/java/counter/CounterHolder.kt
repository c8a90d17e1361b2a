package counter

//singleton
object CounterHolder {

}
